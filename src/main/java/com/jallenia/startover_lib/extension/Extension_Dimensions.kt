package com.jallenia.startover_lib.extension

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px with the screen density. */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()
