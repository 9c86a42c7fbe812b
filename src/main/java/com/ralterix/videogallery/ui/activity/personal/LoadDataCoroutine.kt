/*
 * Fetches the movie types through the shared API client, sending an empty parameter map and
 * returning the untyped result.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper

class LoadDataCoroutine {
    suspend operator fun invoke(): Any? {
        val params = hashMapOf<String, String>()
        return ApiClientHelper.getClient().getMovieTypes(params)
    }
}
