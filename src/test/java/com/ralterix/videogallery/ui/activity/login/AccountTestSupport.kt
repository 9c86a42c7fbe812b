package com.ralterix.videogallery.ui.activity.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.LoginResp
import com.ralterix.videogallery.utils.UserInfoManager
import com.ralterix.videogallery.wxapi.LoginByCodeCoroutine
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Stores the user the server answered, as the app's login handlers do. */
private fun store(result: Any?): LoginResp {
    // An error answer fails this cast, so a broken sign-in stops the test here.
    val user = (result as SuccessResult).data as LoginResp
    // Both the token and the user are saved, because later requests and screens read them
    // separately.
    UserInfoManager.saveUserToken(user.token)
    UserInfoManager.saveUserInfo(user)
    return user
}

/** The start's guest login (login_type 1). */
internal fun signInAsGuest(): LoginResp = store(runBlocking {
    // The guest login sends an empty body.
    ApiClientHelper.executeRequest { ApiClientHelper.getClient().guestLogin(HashMap<String, Any?>()) }
})

/** A phone user, signed in with the SMS code the server sent. */
internal fun signInByPhone(server: StubServer, mobile: String): LoginResp = store(runBlocking {
    // The code must be sent first; smsCode reads what the server issued for this number.
    sendSmsCode(mobile)
    loginByPhoneCode(mobile, server.smsCode(mobile))
})

/** A WeChat user (no phone), signed in with an authorisation code. */
internal fun signInByWeChat(): LoginResp = store(runBlocking { LoginByCodeCoroutine("test-code")() })

/**
 * The !! fails at once when no dialog was shown.
 */
internal fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()!!

internal fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

internal fun Dialog.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

internal fun Activity.click(id: Int) = findViewById<View>(id).performClick()

internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
