/*
 * Submits phone number and code through ApiClientHelper.executeRequest and returns its Result.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.Result

suspend fun loginByPhoneCode(phone: String, code: String): Result =
    ApiClientHelper.executeRequest { submitCode(phone, code) }
