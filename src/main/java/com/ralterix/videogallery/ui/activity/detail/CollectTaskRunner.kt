/*
 * Runs FavoriteIdRequest for the id inside executeRequest and returns what that yields.
 */
package com.ralterix.videogallery.ui.activity.detail

import com.ralterix.videogallery.net.ApiClientHelper.executeRequest

class CollectTaskRunner(private val id: String) {
    suspend operator fun invoke() = executeRequest { FavoriteIdRequest(id)() }
}
