/*
 * Suspending block that sends a guest login with an empty parameter map and returns the reply.
 */
package com.ralterix.videogallery.ui.activity.splash

import com.ralterix.videogallery.net.ApiClientHelper

internal class FetchConfigCoroutine : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return ApiClientHelper.getClient().guestLogin(HashMap())
    }
}
