/*
 * Invoking it calls the client's logout with an empty parameter map.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ApiClientHelper

class SettingsRequest {
    suspend operator fun invoke() = ApiClientHelper.getClient().logout(HashMap())
}
