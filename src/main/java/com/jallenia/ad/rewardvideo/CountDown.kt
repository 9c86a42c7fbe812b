package com.jallenia.ad.rewardvideo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

/**
 * Counts from total down to 0, one tick a second (onTick(total) at once, onTick(0) after total
 * seconds), then onFinish. Cancelling the job stops it without onFinish.
 */
fun countDownCoroutines(
    total: Int,
    onTick: (Int) -> Unit,
    onFinish: () -> Unit,
    scope: CoroutineScope
): Job = flow {
    for (second in total downTo 0) {
        emit(second)
        if (second > 0) delay(1000)
    }
}.onEach { onTick(it) }
    .onCompletion { cause -> if (cause == null) onFinish() }
    .launchIn(scope)
