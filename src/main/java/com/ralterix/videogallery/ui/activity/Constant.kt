package com.ralterix.videogallery.ui.activity

import com.blankj.utilcode.util.Utils
import com.ralterix.videogallery.R

/** Extras of the web page screen and the agreement pages it shows (settings in res/values/misc_config.xml). */
object Constant {
    const val URL_KEY = "url"
    const val TITLE_KEY = "title"

    /**
     * Read from the app's resources on each access, so the value follows the current
     * configuration.
     */
    val SERVICE_URL: String
        get() = Utils.getApp().getString(R.string.service_url)

    val POLICY_URL: String
        get() = Utils.getApp().getString(R.string.policy_url)
}
