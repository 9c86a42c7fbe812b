package com.ralterix.videogallery.ui.activity.splash

import android.animation.ObjectAnimator
import com.jallenia.startover_lib.AdInit
import com.jallenia.startover_lib.listener.AdInitListener
import com.blankj.utilcode.util.NetworkUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySplashBinding
import com.ralterix.videogallery.utils.DialogHelper
import java.util.Timer
import kotlin.jvm.internal.Ref

class SplashActivity1 : BaseActivity<SplashViewModel, ActivitySplashBinding>(), AdInitListener {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    var timer: Timer? = null

    private var progressAnimator: ObjectAnimator? = null

    val delayMillis = 500L


    override fun initView() {

    }

    /**
     * Registers this activity as the AdInitListener; the animator loops until onDestroy cancels
     * it.
     */
    override fun initData() {
        AdInit.initAdForSplash(application, this)
        progressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        // 创建动画
        progressAnimator = ObjectAnimator.ofInt(
            dataBinding.progressBar,
            "progress",
            0,
            100
        ).apply {
            duration = 5000 // 动画持续时间为 5 秒
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            start()
        }

    }

    override fun initDataObserver() {

    }

    override fun uMengInitCallBack() {
    }

    override fun adInitCallBack() {

    }

    /**
     * If the check is false, NetworkPollTask mode 1 polls every 200 ms and calls startover again
     * after delayMillis once it passes; otherwise main opens after delayMillis.
     */
    override fun startover() {
        //首先判断网络
        val state = Ref.BooleanRef()
        state.element = NetworkUtils.isConnected()
        if (!state.element) {
            postShowLoading("网络请求中")
            timer = Timer()
            val task = NetworkPollTask(state, this, 1)
            timer?.schedule(task, 0L, 200L)
        } else {
            dataBinding.root.postDelayed({
                goToMain()
            }, delayMillis)
        }

    }


    override fun showYinSi() {
        // Agreeing is remembered and starts the SDKs, which then start over; disagreeing closes the splash.
        DialogHelper.showPrivacyDialog(this, strict = true, onAgree = SplashInitAction(this, 0), onDisAgree = SplashInitAction(this, 1))
    }

    /** SplashTaskRunnable's ad step: the startover flow has no splash ad of its own, so it starts over. */
    fun loadAd() {
        startover()
    }

    /**
     * The start-up login, then the next screen on the UI thread: main, or the teenage film list while
     * teenage mode is on (SplashTaskRunnable 2); a failed login shows the busy message.
     */
    private fun goToMain() {
        val failure = SplashInitAction(this, 3)
        viewModel.launchCoroutine(FetchRequestCoroutine(), SplashLoginHandler(SplashInitAction(this, 2), failure), InvokeBlockCoroutine(failure))
    }

    /**
     * The timer is cancelled so polling stops after destroy, and onDestroyForSplash runs before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (progressAnimator != null && progressAnimator!!.isRunning) {
            progressAnimator!!.cancel()
        }
        timer?.cancel()//间隔轮询关闭
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

}
