/*
 * Sends a cancel-account request with an empty parameter map through the shared API client.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun fetchUserInfo() =
    ApiClientHelper.getClient().cancelAccount(HashMap<String, String>())
