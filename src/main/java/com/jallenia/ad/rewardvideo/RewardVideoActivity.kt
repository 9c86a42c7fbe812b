/*
 * Plays a randomly chosen bundled video full screen and only offers the reward after a countdown,
 * reporting progress to LocalRewardBridge. The player's play-state listener starts the countdown
 * once playback is running and stops it on error or idle, while onPause and onResume stop and
 * restart it. residueTime, timing and invokeOnShow are shared by the listener, the lifecycle
 * callbacks and the close button, so a restarted countdown continues from the seconds left. The
 * close button either grants the reward at once or opens a confirm dialog that pauses everything
 * until the user chooses.
 */
package com.jallenia.ad.rewardvideo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jallenia.ad.R
import kotlinx.coroutines.Job
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class RewardVideoActivity : LocalBaseActivity<BaseViewModel<*>>() {
    var videoView: VideoView? = null
    var ll: View? = null
    var ivClose: View? = null
    private var leaveDialog: Dialog? = null
    private var job: Job? = null
    /**
     * Set while a countdown job is live, so a second start does nothing until
     * stopCountDownCoroutines clears it.
     */
    private var timing = false
    /**
     * Seconds still to watch; each tick overwrites it, so after a pause the next job starts from
     * this value rather than from countdownTime.
     */
    private var residueTime = 0
    private var countdownTime = 10
    var tvRewardTime: TextView? = null
    /**
     * Ensures LocalRewardBridge.onShow fires once, on the first countdown start, and tells
     * onResume whether a countdown was ever started.
     */
    private var invokeOnShow = false

    override fun getLayoutId(): Int = R.layout.activity_local_reward

    val urlList: List<String> by lazy { resources.getStringArray(R.array.local_reward_video_urls).toList() }

    override fun initView() {
        // Picks a uniform index into the URL array; an empty array makes random() on the empty
        // range throw NoSuchElementException.
        val random = (0 until urlList.size).random()
        val url = urlList[random]
        // Missing extras fall back to the same defaults startActivity uses, so looping on, mute
        // off and MAX_TIME seconds.
        val isLoop = intent?.getBooleanExtra(LOOP_PLAYER, true) ?: true
        val isMute = intent?.getBooleanExtra(IS_MUTE, false) ?: false
        countdownTime = intent?.getIntExtra(COUNTDOWN_TIME, MAX_TIME) ?: MAX_TIME
        residueTime = countdownTime

        videoView = findViewById(R.id.videoView)
        videoView?.apply {
            setUrl(url)
            setLooping(isLoop)
            setMute(isMute)
            start()
        }
        ll = findViewById(R.id.ll)
        ivClose = findViewById(R.id.iv_close)
        tvRewardTime = findViewById(R.id.tv_reward_time)
        // The countdown row and close button stay hidden until the player first reports
        // STATE_PLAYING.
        ll?.visibility = View.GONE
        ivClose?.visibility = View.GONE
        initListener()
    }


    override fun initDataObserver() {

    }


    /**
     * Releases the player, cancels the countdown job and drops any open dialog so none of them
     * outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
        stopCountDownCoroutines()
        leaveDialog?.dismiss()
        leaveDialog = null;
    }

    private fun initListener() {
        ivClose?.setOnClickListener { view: View ->
            if (residueTime > 0) {
                videoView?.pause()
                stopCountDownCoroutines()
                leaveDialog = showLeaveDialog(countdownTime.toString(), {
                    //放弃奖励
                    LocalRewardBridge.onRewardAndClose()
                    finish()
                }, {
                    //继续观看
                    videoView?.resume()
                    startCountDownCoroutines()
                })

            } else {
                //发放奖励
                LocalRewardBridge.onRewardAndClose()
                finish()
            }
        }
        videoView?.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                when (playState) {
                    VideoView.STATE_ERROR -> {
                        stopCountDownCoroutines()
                        LocalRewardBridge.inValid()
                    }

                    // Repeated PLAYING callbacks, such as after a resume, are harmless because of
                    // the timing guard; once residueTime reaches zero the row is not shown again.
                    VideoView.STATE_PLAYING -> {
                        if (residueTime > 0) {
                            ll?.visibility = View.VISIBLE
                            ivClose?.visibility = View.VISIBLE
                            startCountDownCoroutines()
                        }
                    }

                    VideoView.STATE_IDLE -> {
                        stopCountDownCoroutines()
                    }
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }
        })
    }

    fun startCountDownCoroutines() {
        if (timing) {
            return
        }
        timing = true
        if (!invokeOnShow) {
            LocalRewardBridge.onShow()
            invokeOnShow = true
        }
        // Cancels any leftover job before replacing it, so two jobs never tick residueTime at
        // once.
        job?.cancel()
        job = countDownCoroutines(
            residueTime,
            onTick = { s -> //在此处改变UI
                residueTime = s
                tvRewardTime?.text = "奖励将于${s}s后发放"
            },
            onFinish = { //倒计时结束
                tvRewardTime?.text = ""
                ll?.visibility = View.GONE
                LocalRewardBridge.onReward()
            },
            scope = lifecycleScope
        )
    }

    /**
     * Leaves residueTime untouched so the next start resumes, e.g. pausing at 4s left restarts
     * from 4.
     */
    private fun stopCountDownCoroutines() {
        job?.cancel()
        timing = false
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
        stopCountDownCoroutines()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
        // Before the first PLAYING event invokeOnShow is false, so the countdown is left to the
        // play-state listener instead of starting before the video shows.
        if (residueTime > 0 && invokeOnShow) {
            startCountDownCoroutines()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //取消Activity的入屏动画
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
    }

    override fun finish() {
        super.finish()
        //取消Activity的出屏动画
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        //不允许返回
    }

    /**
     * Each button dismisses the dialog before running its callback, so the callback may finish the
     * activity or restart playback without the dialog still on screen.
     */
    private fun showLeaveDialog(
        time: String,
        giveUpBack: () -> Unit,
        continueBack: () -> Unit
    ): Dialog {
        val leaveDialog = Dialog(this, R.style.NormalDialogStyle)
        val leaveView = LayoutInflater.from(this).inflate(R.layout.dialog_close_confirm, null)
        val tvTip = leaveView.findViewById<TextView>(R.id.tv_tip)
        val tvGiveUp = leaveView.findViewById<View>(R.id.tv_give_up)
        val tvContinue = leaveView.findViewById<View>(R.id.tv_continue)
        tvTip.text = "观看视频${time}s后即可获得奖励"
        tvGiveUp.setOnClickListener {
            leaveDialog.dismiss()
            giveUpBack.invoke()
        }
        tvContinue.setOnClickListener {
            leaveDialog.dismiss()
            continueBack.invoke()
        }
        leaveDialog.setContentView(leaveView)
        leaveDialog.window?.let {
            val layoutParams = it.attributes
            // Stretches the dialog to full screen width while its height follows the inflated
            // layout.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
        }
        leaveDialog.setCanceledOnTouchOutside(true)
        leaveDialog.setCancelable(true)
        leaveDialog.show()
        return leaveDialog
    }

    companion object {
        const val LOOP_PLAYER = "loop_player"
        const val IS_MUTE = "is_mute"
        const val COUNTDOWN_TIME = "countdown_time"
        const val MAX_TIME = 10

        /**
         * Packs the options into extras that initView reads back; time is the countdown length in
         * seconds.
         */
        fun startActivity(
            context: Context,
            time: Int = MAX_TIME,
            isLoop: Boolean = true,
            isMute: Boolean = false
        ) {
            val intent = Intent(context, RewardVideoActivity::class.java)
            intent.putExtra(LOOP_PLAYER, isLoop)
            intent.putExtra(IS_MUTE, isMute)
            intent.putExtra(COUNTDOWN_TIME, time)
            context.startActivity(intent)
        }
    }
}
