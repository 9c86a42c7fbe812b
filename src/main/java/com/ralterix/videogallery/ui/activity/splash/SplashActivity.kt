package com.ralterix.videogallery.ui.activity.splash

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.didichuxing.doraemonkit.util.u3007u3007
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

    override fun getLayoutId(): Int = R.layout.activity_splash

    private var progressAnimator: ObjectAnimator? = null

    private var agreementDialog: AgreementDialog? = null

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
            state.element = u3007u3007.`〇Ooo`()
            if (!state.element) {
                // 网络不可用时轮询等待
                postLogMessage("网络请求中")
                timer = Timer()
                val task = NetworkPollTask(state, this, 0)
                timer?.schedule(task, 0L, 200L)
            } else {
                checkLoginState()
            }
        } else {
            // Coming back from main, the ad is shown only when expired; otherwise this splash just
            // closes.
            val sessionId = AdConfigConstants.sessionId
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

    private var adShowCount = 0

    lateinit var mustAdLayout: FrameLayout

    /**
     * Starting from 1, a first error raises the count to 2 and the re-entry then navigates to
     * main, so only one load is tried.
     */
    private fun showSplashAd() {
        if (AdConfigConstants.expired && adShowCount < 2) {
            SplashAdLoader.loadScope.value.loadSplashAd(dataBinding.mustAdFl, this, object : AdErrorCallback {
                override fun onError() {
                    if (adShowCount < 2) {
                        adShowCount++;
                        showSplashAd()
                    } else {
                        navigateToMain()
                    }
                }
            })
        } else {
            navigateToMain()
        }
    }

    var timer: Timer? = null

    fun checkLoginState() {
        // 启动新的协程
        launch(Dispatchers.Main) {
            splashFlowCoroutine(this@SplashActivity)
        }
    }


    var isFromMain = false

    /**
     * From main this only finishes to uncover the existing screen; otherwise it calls
     * startActivity on the MainActivity class name.
     */
    fun navigateToMain() {
        runOnUiThread {
            // 跳转到主页
            if (isFromMain) {
                finish()
            } else {
                "com.ralterix.videogallery.ui.activity.main.MainActivity".startActivity(this)
            }

        }
    }

}
