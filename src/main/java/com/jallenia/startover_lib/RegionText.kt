package com.jallenia.startover_lib

object RegionText {
    /** The region sent with a profile save: province and city, comma-joined. */
    @JvmStatic
    fun joinRegion(province: String, city: String): String = "$province,$city"
}
