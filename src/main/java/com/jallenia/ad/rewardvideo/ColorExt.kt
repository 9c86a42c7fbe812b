package com.jallenia.ad.rewardvideo

import android.graphics.Color

/** "#RRGGBB" / "#AARRGGBB" to a color int. */
fun String.toColor(): Int = Color.parseColor(this)

@JvmName("parseColor")
fun toColor(color: String): Int = Color.parseColor(color)
