/*
 * Requests an SMS code, sending the phone under the "mobile" parameter key.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun sendCode(phone: String): Any {
    val params = HashMap<String, String>()
    params["mobile"] = phone
    return ApiClientHelper.getClient().sendSmsCode(params)

}
