/*
 * Requests an SMS code for one mobile number, sent as the only "mobile" map entry.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ApiClientHelper

class SmsCodeSender(
    private val mobile: String
) {
    suspend fun send() = ApiClientHelper.getClient().sendSmsCode(
        HashMap<String, String>().apply {
            put("mobile", mobile)
        }
    )
}
