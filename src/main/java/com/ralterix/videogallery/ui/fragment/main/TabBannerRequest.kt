package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result
import kotlin.coroutines.Continuation

/** Loads the banners of one home tab as a HomeBannerResp. */
class TabBannerRequest(
    private val tabId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Result {
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        ApiClientHelper.getClient().getTabBanners(hashMapOf("tabId" to tabId))
    }
}
