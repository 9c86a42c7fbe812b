package com.ralterix.videogallery.utils

import android.content.Context
import com.ralterix.videogallery.R

object ChannelUtils {

    /** The distribution channel of this build (R.string.app_channel). */
    @JvmStatic
    fun getChannel(context: Context): String = context.getString(R.string.app_channel).trim()
}
