package com.ralterix.videogallery.wxapi

import com.blankj.utilcode.util.Utils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityWxEntryBinding
import com.ralterix.videogallery.ui.activity.login.LoginActionFunction
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable

/**
 * WeChat's answer to a sign-in lands here: a granted sign-in's code is sent to the server, which
 * answers the user; the screen closes when that is done or when WeChat refused.
 */
class WXEntryActivity : BaseActivity<WXViewModel, ActivityWxEntryBinding>(), IWXAPIEventHandler {

    override fun getLayoutId(): Int = R.layout.activity_wx_entry

    override fun initData() {
        val appId = getString(R.string.wx_app_id)
        // handleIntent passes WeChat's answer to onReq or onResp. When it returns false, nothing
        // will answer, so the screen closes at once.
        if (!WXAPIFactory.createWXAPI(Utils.getApp(), appId, true).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun initView() {
    }

    override fun initDataObserver() {
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only a granted sign-in (ERR_OK) carries a code. A cancel, a denial or any other response
        // type closes the screen without a request.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // FinishOnResult closes the screen on success and on failure alike.
            LoginActionFunction(1, resp.code, viewModel, FinishOnResult(this)).invoke()
        } else {
            finish()
        }
    }

    /** Closes the screen once the sign-in has an outcome. */
    private class FinishOnResult(private val activity: WXEntryActivity) : (Boolean) -> Unit, Serializable {
        override fun invoke(success: Boolean) {
            activity.finish()
        }
    }
}
