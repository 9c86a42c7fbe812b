/*
 * Holds one user's profile as a data class, so equals, hashCode, copy and toString are built from
 * these constructor properties.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

/**
 * Only area_codes, birthday and gender can be reassigned, and birthday is the only field that may
 * be null.
 */
data class UserInfoResp(
    val app_id: Int,
    var area_codes: ArrayList<String>,
    var birthday: String?,
    val created_time: String,
    val desc: String,
    val device_id: String,
    var gender: Int,
    val head_img_url: String,
    val id: Int,
    val invite_code: String,
    val is_unregister: Int,
    val mobile: String,
    val model: String,
    val nickname: String,
    val openid: String,
    val real_channel: String,
    val register_channel: String,
    val register_version: String,
    val updated_time: String,
    val valid: Int
)
