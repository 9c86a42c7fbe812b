/*
 * A no-argument callback that, when invoked, advances TaskChain for the given taskType using the
 * fragment's activity. The branch value selects one of three when arms in both invoke and runTask,
 * and every arm runs the same two steps, so any branch value leads to the same call.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.startover_lib.taskchain.TaskChain
import com.jallenia.startover_lib.taskchain.TaskType

class NextTaskAction(
    private val fragment: MainFragment,
    private val taskType: TaskType,
    private val branch: Int
) : () -> Unit {
    override operator fun invoke() {
        when (branch) {
            0 -> runTask()
            1 -> runTask()
            else -> runTask()
        }
    }

    private fun runTask() {
        when (branch) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the action runs.
                val activity = fragment.requireActivity()
                TaskChain.nextTask(activity, taskType)
            }
            1 -> {
                val activity = fragment.requireActivity()
                TaskChain.nextTask(activity, taskType)
            }
            else -> {
                val activity = fragment.requireActivity()
                TaskChain.nextTask(activity, taskType)
            }
        }
    }
}
