/*
 * Runs the feedback screen. The back button finishes it, clicks on the submit layout go to a
 * FeedbackSubmitAction built with branch 1, and each edit to the content field decides whether
 * submitting is enabled.
 */
package com.ralterix.videogallery.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }

    override fun initView() {
        binding.backButton.clickDelay {
            finish()
        }
        binding.okLayout.clickDelay(FeedbackSubmitAction(this, 1))
        // Only edits update the enabled state, so before the first change the submit layout keeps
        // its initial state.
        binding.contentEdit.doAfterTextChanged {
            // isNotBlank treats whitespace-only text, such as three spaces, as empty, and that
            // disables the submit layout.
            val hasContent = binding.contentEdit.text.toString().isNotBlank()
            binding.okLayout.isEnabled = hasContent
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_feedback

    override fun initData() {

    }

    override fun initDataObserver() {

    }
}
