/*
 * Sends loadUserInfo with an empty parameter map through ApiClientHelper.executeRequest, which
 * returns the outcome as a Result.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/** Fetches the signed-in user's profile (UserInfoResp). */
class LoadUserInfoRequest : suspend () -> Result {
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        ApiClientHelper.getClient().loadUserInfo(HashMap())
    }
}
