/*
 * Builds the profile-update parameters and sends them through the shared API client.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun updateUserProfile(gender: String?, birthday: String?, areaCodes: String?) = run {
    // Null arguments are left out of the map. For example, gender "1" with the rest null sends
    // only gender.
    val params = HashMap<String, String>().apply {
        gender?.let { this["gender"] = it }
        birthday?.let { this["birthday"] = it }
        areaCodes?.let { this["area_codes"] = it }
    }
    val api = ApiClientHelper.getClient()
    api.updateUserProfile(params)
}
