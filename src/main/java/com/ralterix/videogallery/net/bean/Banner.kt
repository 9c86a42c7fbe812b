/*
 * Holds one banner record, which BannerResp collects into its list field.
 */
package com.ralterix.videogallery.net.bean

data class Banner(
    val app_client: String,
    val created_time: String,
    val id: Int,
    val link: String,
    val status: Int,
    val updated_time: String,
    val url: String
)
