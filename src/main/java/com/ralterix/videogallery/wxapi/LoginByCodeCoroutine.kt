package com.ralterix.videogallery.wxapi

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

/**
 * Signs in with the authorisation code WeChat gave; the server answers the user (LoginResp).
 */
class LoginByCodeCoroutine(private val code: String) : suspend () -> Result {
    /**
     * The code goes as the single "code" field, and executeRequest turns the call into a Result.
     */
    override suspend fun invoke(): Result = ApiClientHelper.executeRequest {
        ApiClientHelper.getClient().wxLogin(hashMapOf("code" to code))
    }
}
