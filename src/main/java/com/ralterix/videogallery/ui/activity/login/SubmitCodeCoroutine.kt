/*
 * Puts mobile and code into a string map and returns the API client's loginByCode response as
 * Any?.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun submitCode(mobile: String, code: String): Any?
{
    val params = HashMap<String, String>()
    params.put("mobile", mobile)
    params.put("code", code)
    val apiService = ApiClientHelper.client
    return apiService.loginByCode(params)
}
