package com.ralterix.videogallery.ui.activity.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.NetworkUtils
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivitySplashBinding
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.pangle.AdConfigConstants
import com.ralterix.videogallery.pangle.SplashAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.Timer

/**
 * 闪屏
 */
class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    private var progressAnimator: ObjectAnimator? = null

    var agreementDialog: AgreementDialog? = null

    override fun initView() {
    }

    override fun initData() {
        // Launched from the launcher into a task that already has other activities, this splash
        // finishes at once instead of opening a second one.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN) {
            finish()
            return
        }


        // Cancels any animator from an earlier initData before the reference is replaced.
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

        mustAdLayout = findViewById<View>(R.id.must_ad_fl) as FrameLayout

        isFromMain = intent.getBooleanExtra("isFromMain", false)
        // Cold start: check once now; if false, poll every 200 ms until it returns true, then
        // checkLoginState runs 2000 ms later.
        if (!isFromMain) {
            adShowCount = 0
            val state = Ref.BooleanRef()
            state.element = NetworkUtils.isConnected()
            if (!state.element) {
                // 网络不可用时轮询等待
                postShowLoading("网络请求中")
                timer = Timer()
                val task = NetworkPollTask(state, this, 0)
                timer?.schedule(task, 0L, 200L)
            } else {
                checkLoginState()
            }
        } else {
            // Coming back from main, the ad is shown only when expired; otherwise this splash just
            // closes.
            val sessionExpired = AdConfigConstants.expired
            if (sessionExpired) {
                adShowCount = 1
                showSplashAd()
            } else {
                navigateToMain()
            }
        }
    }

    override fun initDataObserver() {

    }

    var adShowCount = 0

    lateinit var mustAdLayout: FrameLayout

    /**
     * Starting from 1, a first error raises the count to 2 and the re-entry then navigates to
     * main, so only one load is tried.
     */
    fun showSplashAd() {
        if (AdConfigConstants.expired && adShowCount < 2) {
            SplashAdLoader.lazyInstance.value.loadSplashAd(dataBinding.mustAdFl, this, AdErrorCallback(this, 1))
        } else {
            navigateToMain()
        }
    }

    /** The splash ad failed to load or show (AdErrorCallback type 1): try again, or go on to main. */
    fun finishSplash() {
                    if (adShowCount < 2) {
                        adShowCount++;
                        showSplashAd()
                    } else {
                        navigateToMain()
                    }
    }

    var timer: Timer? = null

    fun checkLoginState() {
        // 启动新的协程
        launch(Dispatchers.Main) {
            SplashFlowCoroutine(this@SplashActivity)(this)
        }
    }


    var isFromMain = false

    /** True once navigateToMain has opened the main screen, so AgreementAction doesn't open a second one. */
    var isMainOpened = false

    /** The agreement is accepted (or not needed): the start-up login, then the main screen. */
    fun proceedToApp() {
        handler.post(SplashStartRunnable(this, 0))
    }

    /** The ad SDK is started: the splash ad, then the main screen. */
    fun openNextScreen() {
        showSplashAd()
    }

    /** The ad switch could not be fetched. */
    fun onFetchFailed() {
        AgreementAction(this, 2)()
    }

    /**
     * From main this only finishes to uncover the existing screen; otherwise it calls
     * startActivity on the MainActivity class name, then runs the start-up login, whose end
     * (AgreementAction 1) closes the splash without a second main screen.
     */
    fun navigateToMain() {
        runOnUiThread {
            // 跳转到主页
            if (isFromMain) {
                finish()
            } else {
                "com.ralterix.videogallery.ui.activity.MainActivity".startActivity(this)
                isMainOpened = true
                proceedToApp()
            }

        }
    }

}
