package com.jallenia.ad.rewardvideo

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.ralterix.videogallery.ui.activity.history.HistoryActivity

/** Click actions of the home tab's buttons; kind 3 opens the watch history. */
class ViewClickAction(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> fragment.startActivity(Intent(fragment.requireContext(), HistoryActivity::class.java))
        }
    }
}
