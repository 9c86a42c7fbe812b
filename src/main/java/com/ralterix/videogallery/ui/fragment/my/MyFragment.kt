package com.ralterix.videogallery.ui.fragment.my

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentMyBinding
import com.ralterix.videogallery.pangle.ActivityLoadCallback
import com.ralterix.videogallery.pangle.RewardVideoAdLoader
import com.ralterix.videogallery.teenage.DispatchLambda
import com.ralterix.videogallery.ui.activity.AboutActivity
import com.ralterix.videogallery.ui.activity.FeedbackActivity
import com.ralterix.videogallery.ui.activity.MessageActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * 我的: the signed-in user's header, or a sign-in prompt for a guest (login_type 1), over the
 * tool entries; the header follows the stored user (DispatchLambda 4).
 */
class MyFragment : BaseFragment<MyViewModel, FragmentMyBinding>() {
    /** Token the header was last built for. */
    var userToken: String = ""

    override fun getLayoutId(): Int = R.layout.fragment_my

    override fun initView() {
        userToken = UserInfoManager.userToken
        refreshUserInfo()
    }

    override fun refreshUserInfo() {
        val info = UserInfoManager.getUserInfo()
        if (info == null || info.login_type == 1) {
            binding.tvMyName.text = "点击登录"
            binding.tvMyInvitation.text = ""
            binding.ivMyArrow.visibility = View.VISIBLE
            binding.ivMyHead.setImageDrawable(null)
        } else {
            binding.tvMyName.text = info.nickname
            binding.tvMyInvitation.text = "邀请码：${info.invite_code}"
            binding.ivMyArrow.visibility = View.GONE
            if (info.head_img_url.isNotEmpty()) {
                Glide.with(this).load(info.head_img_url).into(binding.ivMyHead)
            }
        }
    }

    override fun initClickListeners() {
        val info = UserInfoManager.getUserInfo()
        if (info == null || info.login_type == 1) {
            binding.llMyLogin.clickDelay { LoginDialogAction(this, 0).invoke() }
        } else {
            binding.llMyLogin.setOnClickListener(null)
        }
        binding.msgToolView.clickDelay {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        binding.serviceTool.clickDelay { DialogHelper.showServiceDialog(requireActivity()) }
        binding.feedbackTool.clickDelay { FeedbackActivity.start(requireActivity()) }
        binding.settingTool.clickDelay {
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
        // "支持我们": a reward video; RewardAdCallback thanks the user when it closes.
        binding.supportTool.clickDelay {
            RewardVideoAdLoader.instance.showRewardAd(requireActivity(), ActivityLoadCallback(2, this))
        }
        binding.aboutTool.clickDelay { AboutActivity.intentAbout(requireActivity()) }
    }

    override fun onResumeFragment() {
        DispatchLambda(4, {}, this).invoke()
    }
}
