/*
 * Sets up the about screen. The back button finishes it, two buttons open WebViewActivity with URL
 * and title pairs under Constant keys, and initData fills the channel, version and channel-number
 * labels.
 */
package com.ralterix.videogallery.ui.activity

import android.app.Activity
import android.content.Intent
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityAboutBinding
import com.ralterix.videogallery.pangle.AdConfigConstants
import com.ralterix.videogallery.utils.ChannelUtils

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {

    companion object {
        fun intentAbout(activity: Activity) {
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }

    override fun initView() {
        binding.mustBackAny.clickDelay {
            finish()
        }
        binding.mustServiceAny.clickDelay {
            // The title 用户协议 means user agreement. The policy button below follows the same
            // pattern with POLICY_URL and 隐私政策 (privacy policy).
            startActivity<WebViewActivity>(Pair(Constant.URL_KEY,Constant.SERVICE_URL),Pair(Constant.TITLE_KEY,"用户协议"))
        }
        binding.mustPolicyAny.clickDelay {
            startActivity<WebViewActivity>(Pair(Constant.URL_KEY,Constant.POLICY_URL),Pair(Constant.TITLE_KEY,"隐私政策"))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initData() {


        binding.channelText.text = ChannelUtils.getChannel(this)
        // The version label is the fixed literal 1.0.0, not a value read at runtime.
        binding.versionText.text =  "1.0.0"

        // Joins the prefix with channelNumber, a hyphen and channelSuffix, so 12 and "a" give
        // 渠道号：12-a.
        binding.channelInfoText.text = "渠道号："+AdConfigConstants.channelNumber+"-"+AdConfigConstants.channelSuffix
    }

    override fun initDataObserver() {
    }
}
