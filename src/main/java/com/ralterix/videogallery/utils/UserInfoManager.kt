package com.ralterix.videogallery.utils

import com.google.gson.Gson
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.net.bean.LoginResp

/**
 * The signed-in user kept on the device: the token and the last LoginResp, in the app's key-value
 * store. A guest user has login_type 1.
 */
object UserInfoManager {
    private const val KEY_TOKEN = "user_token"
    private const val KEY_INFO = "user_info"

    val userToken: String
        get() = MMKVUtil.get(KEY_TOKEN, "") as String

    @JvmName("readUserToken")
    fun getUserToken(): String = userToken

    fun saveUserToken(token: String) {
        MMKVUtil.save(KEY_TOKEN, token)
    }

    fun saveUserInfo(info: LoginResp?) {
        MMKVUtil.save(KEY_INFO, if (info == null) "" else Gson().toJson(info))
    }

    fun getUserInfo(): LoginResp? {
        val json = MMKVUtil.get(KEY_INFO, "") as String
        return if (json.isEmpty()) null else Gson().fromJson(json, LoginResp::class.java)
    }
}
