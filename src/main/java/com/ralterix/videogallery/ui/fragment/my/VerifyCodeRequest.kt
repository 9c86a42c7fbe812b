/*
 * Sends a two-key map with mobile and code to loginByCode inside executeRequest. The result comes
 * back as Any?, so callers must check and cast it.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.ApiClientHelper

class VerifyCodeRequest(
    private val mobile: String,
    private val code: String
) {
    suspend operator fun invoke(): Any? {
        return ApiClientHelper.executeRequest {
            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            map["code"] = code
            ApiClientHelper.getClient().loginByCode(map)
        }
    }
}
