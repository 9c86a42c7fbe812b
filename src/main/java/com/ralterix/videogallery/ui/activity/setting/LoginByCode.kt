/*
 * Invoking it posts the phone as "mobile" and the code as "code" to the client's loginByCode.
 */
package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.net.ApiClientHelper

class LoginByCode(
    private val phone: String,
    private val verifyCode: String
) {
    suspend operator fun invoke() = ApiClientHelper.getClient().loginByCode(
        hashMapOf("mobile" to phone, "code" to verifyCode)
    )
}
