/*
 * Runs loadMovieDetail for the value through ApiClientHelper.executeRequest and suspends until it
 * returns.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun pageRequestCoroutine(value: String) =
    ApiClientHelper.executeRequest(block = { loadMovieDetail(value) })
