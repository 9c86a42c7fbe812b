/*
 * A no-argument callback that runs onClaim, shows a toast and advances TaskChain for the given
 * taskType. With branch 0, isBtFilm() chooses between two toast texts, and false is then saved
 * under "IS_SHOW_VIP" through MMKVUtil. Any other branch shows one fixed toast and saves nothing.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskChain
import com.jallenia.startover_lib.taskchain.TaskType
import com.hjq.toast.Toaster
import com.ralterix.videogallery.utils.isBtFilm

class RewardClaimAction(
    private val onClaim: () -> Unit,
    private val fragment: MainFragment,
    private val taskType: TaskType,
    private val branch: Int
) : () -> Unit {
    override operator fun invoke() {
        when (branch) {
            0 -> runTask()
            else -> runTask()
        }
    }

    private fun runTask() {
        when (branch) {
            0 -> {
                onClaim()
                if (isBtFilm()) {
                    Toaster.show("很遗憾！您未抽中会员权益~")
                } else {
                    Toaster.show("领取成功！")
                }
                // onClaim and the toast have already run at this point, so they still happen even
                // if requireActivity throws because the fragment is detached.
                val activity = fragment.requireActivity()
                TaskChain.nextTask(activity, taskType)
                // The save runs after nextTask returns, so it is skipped if either requireActivity
                // or nextTask throws.
                MMKVUtil.save("IS_SHOW_VIP", false)
            }
            else -> {
                onClaim()
                Toaster.show("感谢您的支持！")
                val activity = fragment.requireActivity()
                TaskChain.nextTask(activity, taskType)
            }
        }
    }
}
