package com.ralterix.videogallery.net.bean

/**
 * One movie's detail page. area_list and type_list are always present, possibly empty.
 */
data class MovieDetailResp(
    val id: Int,
    val video_type_id: Int,
    val score: Float,
    val logo: String?,
    val title: String,
    val year_info: MovieTipInfoBean?,
    val area_list: List<MovieTipInfoBean>,
    val type_list: List<MovieTipInfoBean>,
    val gather: String?,
    val desc: String?,
    val performer: String?,
    val director: String?,
    val like_list: List<MovieBean>?,
    val jump_url: String?
)
