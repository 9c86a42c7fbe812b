/*
 * Turns a TeenageFilmActivity and a branch number into a function that takes a callback, choosing
 * between branch 0 and every other value.
 */
package com.ralterix.videogallery.teenage

import com.jallenia.startover_lib.taskchain.TaskType

class ActivityActionHandler(private val activity: TeenageFilmActivity, type: TaskType, private val branch: Int) : (() -> Unit) -> Unit {
    override fun invoke(it: () -> Unit) {
        // Neither branch does anything with the callback.
        when (branch) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
