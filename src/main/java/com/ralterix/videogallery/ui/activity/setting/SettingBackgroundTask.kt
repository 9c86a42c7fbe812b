package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ApiClientHelper

class SettingBackgroundTask {
    /**
     * A new SettingsRequest is built on each call; the task keeps no state.
     */
    suspend fun run() = ApiClientHelper.executeRequest { SettingsRequest()() }
}
