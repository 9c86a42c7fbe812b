/*
 * Polls connectivity for the two splash screens, meant to be scheduled every 200 ms on the
 * activity's Timer. Mode 0 drives SplashActivity and any other mode drives SplashActivity1. Each
 * run writes NetworkUtils.isConnected() into the shared BooleanRef. Once connected, it hides the
 * loading view, cancels itself and the activity's timer, and posts the next step to the UI thread.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.blankj.utilcode.util.NetworkUtils
import com.ralterix.videogallery.base.BaseActivity
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class NetworkPollTask(
    private val state: Ref.BooleanRef,
    private val activity: BaseActivity<*, *>,
    private val mode: Int
) : TimerTask() {
    override fun run() {
        when (mode) {
            0 -> {
                state.element = NetworkUtils.isConnected()
                if (state.element) {
                    // This cast needs mode 0 to be paired with a SplashActivity; a mismatch throws
                    // ClassCastException.
                    val splashActivity = activity as SplashActivity
                    splashActivity.postHideLoading()
                    // Cancelling both the task and the timer stops further polls, so the next step
                    // is posted only once.
                    cancel()
                    splashActivity.timer?.cancel()
                    // Waits 2000 ms before checkLoginState; the other mode waits delayMillis, 500
                    // ms, before startover.
                    splashActivity.mustAdLayout.postDelayed({
                        splashActivity.runOnUiThread {
                            splashActivity.checkLoginState()
                        }
                    }, 2000L)
                }
            }
            else -> {
                state.element = NetworkUtils.isConnected()
                if (state.element) {
                    val splashActivity1 = activity as SplashActivity1
                    splashActivity1.postHideLoading()
                    cancel()
                    splashActivity1.timer?.cancel()
                    activity.dataBinding.root.postDelayed({
                        splashActivity1.runOnUiThread {
                            splashActivity1.startover()
                        }
                    }, splashActivity1.delayMillis)
                }
            }
        }
    }
}
