package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper

/**
 * Key goes unchanged to LimitedMovieFetch inside ApiClientHelper.executeRequest.
 */
suspend fun LoadStringData(key: String) = ApiClientHelper.executeRequest { LimitedMovieFetch(key).fetch() }
