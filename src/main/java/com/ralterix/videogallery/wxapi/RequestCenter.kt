package com.ralterix.videogallery.wxapi

import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.ui.activity.personal.LoadUserInfoRequest

/**
 * Holds no state: each reload builds a new LoadUserInfoRequest and runs it.
 */
object RequestCenter {
    /** Fetches the signed-in user's profile again. */
    suspend fun reloadUserInfo(): Result = LoadUserInfoRequest()()
}
