package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun sendCode(phone: String): Any {
    // The phone goes under the "mobile" key, and the raw response is returned as Any.
    val p = HashMap<String, String>()
    p["mobile"] = phone
    return ApiClientHelper.getClient().sendSmsCode(p)

}
