/*
 * Runs the account cancellation call inside ApiClientHelper.executeRequest and returns its result.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun fetchWrapper(): Any? {
    return ApiClientHelper.executeRequest { fetchData() }
}
