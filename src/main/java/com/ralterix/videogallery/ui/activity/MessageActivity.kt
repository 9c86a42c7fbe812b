/*
 * A screen with the message layout that loads no data and observes nothing; its only wiring is the
 * back button, which goes through clickDelay to DialogActionHandler with kind 3 and this activity.
 */
package com.ralterix.videogallery.ui.activity

import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityMessageBinding
import com.ralterix.videogallery.dialog.DialogActionHandler

/** 消息: the message page; its back button closes it. */
class MessageActivity : BaseActivity<BaseViewModel, ActivityMessageBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_message

    override fun initData() {
    }

    override fun initView() {
        // clickDelay wraps the handler instead of a plain click listener.
        binding.backButton.clickDelay(DialogActionHandler(3, this))
    }

    override fun initDataObserver() {
    }
}
