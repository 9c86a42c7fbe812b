package com.ralterix.videogallery.ui.activity.login

import com.ralterix.videogallery.net.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Binds the phone number with its SMS code to the signed-in user; emits the one result. */
fun LoginViewModel.loginWithMobile(mobile: String, code: String): Flow<Result> = flow {
    // A cold flow, so each collect sends the request again.
    emit(requestPhoneLogin(mobile, code))
}
