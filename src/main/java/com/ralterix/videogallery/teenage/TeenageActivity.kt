package com.ralterix.videogallery.teenage

import android.app.Activity
import android.content.Intent
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityTeenageBinding

/**
 * 青少年模式: the mode's state and the button that opens the password page to turn it on or off.
 */
class TeenageActivity : BaseActivity<BaseViewModel, ActivityTeenageBinding>() {

    companion object {
        fun intentTeenage(activity: Activity) {
            activity.startActivity(Intent(activity, TeenageActivity::class.java))
        }
    }

    /**
     * Read from the manager on every access and never cached, so onResume shows the current state.
     */
    val isTeenageModeOn: Boolean
        get() = TeenageModeUtil.manager.isModeOpen

    override fun getLayoutId(): Int = R.layout.activity_teenage

    override fun initData() {
    }

    override fun initView() {
        // Each view gets its own listener, told apart by the number: 0 for mustBackAny and 1 for
        // mustOpenAny.
        binding.mustBackAny.clickDelay(TeenageViewClickListener(this, 0))
        binding.mustOpenAny.clickDelay(TeenageViewClickListener(this, 1))
        binding.mustDescTv.text = "开启青少年模式后，每日累计使用不超过40分钟，每日22:00至次日6:00无法使用，只能观看精选内容。开启和关闭都需要输入监护密码。"
    }

    override fun initDataObserver() {
    }

    // The password page changes the mode, so the state is shown again on each return.
    override fun onResume() {
        super.onResume()
        // Both texts are set here rather than in initView, so a mode changed on the password page
        // shows on return.
        binding.mustStatusTv.text = if (isTeenageModeOn) "青少年模式已开启" else "青少年模式未开启"
        binding.mustOpenAny.text = if (isTeenageModeOn) "关闭青少年模式" else "开启青少年模式"
    }
}
