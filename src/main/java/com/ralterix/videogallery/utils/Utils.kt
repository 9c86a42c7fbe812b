package com.ralterix.videogallery.utils

import com.blankj.utilcode.util.ActivityUtils

/** The app's place in the activity stack: the activity on top, or the application when none is open. */
object Utils {
    fun getTopActivityOrApp(): Any =
        ActivityUtils.getTopActivity() ?: com.blankj.utilcode.util.Utils.getApp()
}
