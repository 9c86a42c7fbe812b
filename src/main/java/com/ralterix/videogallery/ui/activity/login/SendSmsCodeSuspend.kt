/*
 * Requests an SMS code for the number through executeRequest. The only caller shown ignores the
 * returned value.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun sendSmsCode(phoneNumber: String) =
    ApiClientHelper.executeRequest { sendCode(phoneNumber) }
