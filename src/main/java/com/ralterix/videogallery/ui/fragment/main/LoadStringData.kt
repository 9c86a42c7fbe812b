package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Key goes unchanged to limitedMovieFetch inside ApiClientHelper.executeRequest.
 */
suspend fun LoadStringData(key: String) = ApiClientHelper.executeRequest { limitedMovieFetch(key) }
