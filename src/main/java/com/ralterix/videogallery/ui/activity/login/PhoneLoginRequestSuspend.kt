/*
 * Sends the phone number and code through bindPhone, wrapped by executeRequest, and returns the
 * Result that handleLoginResult reads.
 */
package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.ApiClientHelper

suspend fun requestPhoneLogin(phoneNumber: String, code: String) =
    ApiClientHelper.executeRequest { bindPhone(phoneNumber, code) }
