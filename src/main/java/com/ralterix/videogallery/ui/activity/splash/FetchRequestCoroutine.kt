/*
 * Suspending block that hands the guest-login block to ApiClientHelper.executeRequest and returns
 * its result.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.ApiClientHelper

internal class FetchRequestCoroutine : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClientHelper.executeRequest(FetchConfigCoroutine())
    }
}
