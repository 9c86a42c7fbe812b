/*
 * Runs LoginByCode with an account and code inside ApiClientHelper.executeRequest and returns its
 * result.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ApiClientHelper

class VerifyCodeRequest(
    private val account: String,
    private val code: String
) {
    suspend fun send() = ApiClientHelper.executeRequest {
        LoginByCode(account, code)()
    }
}
