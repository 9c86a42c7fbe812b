/*
 * Carries the same fields as Banner plus an Int tab_id, so each record also names a tab.
 */
package com.ralterix.videogallery.net.bean

data class HomeBannerBean(
    val app_client: String,
    val created_time: String,
    val id: Int,
    val link: String,
    val status: Int,
    val tab_id: Int,
    val updated_time: String,
    val url: String
)
