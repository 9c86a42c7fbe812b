package com.jallenia.startover_lib.taskchain

import android.app.Activity
import java.util.WeakHashMap

/**
 * A screen's start-up steps run one after another: each step is given the call that ends it, and
 * nextTask(activity, type) ends step [type] and starts the one added after it.
 */
object TaskChain {
    /**
     * Weak keys let a finished activity and its chain be collected without an explicit clear.
     * Steps run in the order added, not in TaskType order.
     */
    private val chains = WeakHashMap<Activity, MutableList<Pair<TaskType, (() -> Unit) -> Unit>>>()

    /** Adds a step to the activity's chain; the first step added starts at once. */
    fun addTask(activity: Activity, type: TaskType, task: (() -> Unit) -> Unit) {
        // A chain is created on the first add, and again after nextTask has removed a finished
        // one.
        val tasks = chains.getOrPut(activity) { mutableListOf() }
        tasks.add(type to task)
        // Only the first step starts here; later steps wait until the step before them calls its
        // end call.
        if (tasks.size == 1) {
            task { nextTask(activity, type) }
        }
    }

    /**
     * Ends step type and starts the step added after it. Does nothing for an activity with no
     * chain.
     */
    fun nextTask(activity: Activity, type: TaskType) {
        val tasks = chains[activity] ?: return
        // The first step with this type is the one that ended, so one chain should not hold the
        // same type twice.
        val next = tasks.getOrNull(tasks.indexOfFirst { it.first == type } + 1)
        if (next == null) {
            // Past the last step the chain is dropped, so a later addTask starts a new chain at
            // once.
            chains.remove(activity)
            return
        }
        next.second { nextTask(activity, next.first) }
    }
}
