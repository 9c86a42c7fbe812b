package com.ralterix.videogallery.ui.activity

import androidx.core.widget.doAfterTextChanged
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityFeedbackBinding

class FeedbackActivity : BaseActivity<BaseViewModel, ActivityFeedbackBinding>() {
    companion object {

    }

    override fun initView() {
        binding.mustBackAny.clickDelay {
            finish()
        }
        binding.mustOkAny.clickDelay {
        }
        // Submit is enabled only while the text has non-whitespace content. Whitespace-only input
        // counts as empty. Until the first edit, the state comes from the layout.
        binding.mustContentEt.doAfterTextChanged {
            val hasContent = binding.mustContentEt.text.toString().isNotBlank()
            binding.mustOkAny.isEnabled = hasContent
        }
    }

    override val layoutId: Int
        get() = R.layout.activity_feedback

    override fun initData() {

    }

    override fun initDataObserver() {

    }
}
