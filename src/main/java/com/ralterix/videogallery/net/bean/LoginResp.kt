/*
 * Holds user account fields such as profile, VIP status, counts and token.
 */
package com.ralterix.videogallery.net.bean

/**
 * expire_time is kept as a String, not parsed into a date.
 */
data class LoginResp(
    val expire_time: String,//到期日期
    val head_img_url: String,//头像
    val id: Int,
    val invite_code: String,//邀请码
    val is_bind_wechat: Boolean,//是否绑定微信
    val is_vip: Boolean,//是否会员
    val login_type: Int,
    val mobile: String,
    val nickname: String,
    val score_count: Int,//积分
    val token: String,
    val usable_count: Int,//生图次数
    val openid: String,
)
