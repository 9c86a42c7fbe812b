package com.ralterix.videogallery.pangle

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.R
import com.ralterix.videogallery.utils.Utils

/**
 * Adds the tip layout to the top activity's decor view, which may differ from activity. activity only supplies
 * the inflater. Any exception, including a failed cast, is swallowed.
 */
object ShowLoadingTip : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        try {
            val contentView =
                (Utils.getTopActivityOrApp() as Activity).window.decorView as? ViewGroup
            activity.layoutInflater.inflate(R.layout.layout_settings_tip, null).apply {
                val jackpotId = MMKVUtil.get("id", "") as String
                "奖励申请中...请勿退出".format("").also {
                    findViewById<TextView>(R.id.tv_tip).text = it
                }
                contentView?.addView(this)
            }
        } catch (e: Exception) {

        }
    }

}
