package com.jallenia.ad.rewardvideo

/**
 * Connects the local reward player (RewardVideoActivity) with whoever started it (SQAdBridge): the
 * player reports its show, the end of its countdown (the reward is earned), a playback failure, and
 * its close; on close the starter hears the reward only when it was earned.
 */
object LocalRewardBridge {
    private var onShow: (() -> Unit)? = null
    private var onReward: (() -> Unit)? = null
    private var onInvalid: (() -> Unit)? = null
    private var rewarded = false

    fun bind(onShow: () -> Unit, onReward: () -> Unit, onInvalid: () -> Unit) {
        this.onShow = onShow
        this.onReward = onReward
        this.onInvalid = onInvalid
        rewarded = false
    }

    fun onShow() {
        onShow?.invoke()
    }

    /** The countdown ran out: the reward is earned, handed over when the player closes. */
    fun onReward() {
        rewarded = true
    }

    /** The video could not play: no reward. */
    fun inValid() {
        val invalid = onInvalid
        clear()
        invalid?.invoke()
    }

    /** The player closes: the reward if it was earned, else the starter hears it was given up. */
    fun onRewardAndClose() {
        val reward = if (rewarded) onReward else onInvalid
        clear()
        reward?.invoke()
    }

    private fun clear() {
        onShow = null
        onReward = null
        onInvalid = null
        rewarded = false
    }
}
