/*
 * Runs loadPositionData for the value through ApiClientHelper.executeRequest and suspends until it
 * returns.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun itemRequestCoroutine(value: String) =
    ApiClientHelper.executeRequest(block = { loadPositionData(value) })
