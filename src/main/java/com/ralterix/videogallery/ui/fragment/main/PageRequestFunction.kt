/*
 * A suspend callback that loads one page of videos by passing its three string arguments to
 * LoadVideoList.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.Result

class PageRequestFunction(
    private val pageKey: String,
    private val pageSize: String,
    private val videoTypeId: String
) : suspend () -> Result {
    override suspend fun invoke(): Result {
        return LoadVideoList(pageKey, pageSize, videoTypeId)
    }
}
