/*
 * Sends the account cancellation request through the shared API client, with no parameters.
 */
package com.ralterix.videogallery.ui.activity.secure

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun fetchData(): Any? {
    return ApiClientHelper.client.cancelAccount(hashMapOf())
}
