/*
 * Adapts a one-argument function into a LiveData Observer that forwards each value unchanged.
 * Equality and hashing follow only the wrapped function, so separate wrappers around one function
 * match each other.
 */
package com.ralterix.videogallery.teenage

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData Observer 适配类，封装 Observer 调用
 */
class LiveDataObserver(
    private val function: (Any?) -> Unit,
    private val type: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()
}
