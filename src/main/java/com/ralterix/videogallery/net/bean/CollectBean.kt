/*
 * Holds one CollectResp entry, with a Float score, an Int id and two list-valued type fields.
 */
package com.ralterix.videogallery.net.bean

data class CollectBean(
    val created_time: String,
    val id: Int,
    val logo: String,
    val score: Float,
    val title: String,
    val type_id: List<Int>,
    val type_name: List<String>,
    val video_type_id: Int,
    val video_type_name: String
)
