/*
 * Sends a one-entry map holding the mobile number to sendSmsCode inside executeRequest, and
 * returns that untyped result.
 */
package com.ralterix.videogallery.ui.fragment.my

import com.ralterix.videogallery.net.ApiClientHelper

class SendSmsCodeAction(private val mobile: String) {
    suspend operator fun invoke(): Any? {
        return ApiClientHelper.executeRequest {
            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            ApiClientHelper.getClient().sendSmsCode(map)
        }
    }
}
