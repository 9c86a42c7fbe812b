/*
 * Suspends on getCollectList with an empty parameter map and returns the client's response as is.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun fetchLoginParams() =
    ApiClientHelper.getClient().getCollectList(HashMap())
