package com.ralterix.videogallery.utils

import android.content.Context
import com.ralterix.videogallery.R

/**
 * The flavour the app runs as (R.string.app_flavor: "bt", "happy", "national", "latest", "people";
 * empty = the plain build). Read once at start by [initAppFlavor]; a test may set it directly.
 */
var appFlavor: String = ""

fun initAppFlavor(context: Context) {
    appFlavor = context.getString(R.string.app_flavor).trim()
}

fun isBtFilm(): Boolean = appFlavor == "bt"

fun isHappyFilm(): Boolean = appFlavor == "happy"

fun isNationalFilm(): Boolean = appFlavor == "national"

fun isLatestFilm(): Boolean = appFlavor == "latest"

fun isPeopleFilm(): Boolean = appFlavor == "people"
