package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import kotlin.jvm.internal.Lambda

class DispatchFunction(val tag: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Result depends on tag; any tag other than 0 to 2 returns null.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            2 -> {
                // Throws ClassCastException for null or any non-String value.
                val result = p1 as String
                return result
            }
            1 -> {
                val afaster = p1 == null
                return afaster
            }
            0 -> {
                // Only checks the type, so a mismatch throws; on success this branch returns Unit.
                p1 as HappyHomeMovieResp
            }

            else -> return null
        }
        return Unit
    }

    companion object {
        @JvmField
        val nullCheck = DispatchFunction(1)
        @JvmField
        val jobCast = DispatchFunction(3)
    }
}
