package com.ralterix.videogallery.net.bean

/**
 * One movie of a list or grid. is_collect is a var, set locally when a favourite changes.
 */
data class MovieBean(
    val id: Int,
    val logo: String,
    val score: Float,
    val title: String,
    val name: String?,
    val performer: String?,
    val year_info: MovieTipInfoBean?,
    val area_list: List<MovieTipInfoBean>?,
    val type_list: List<MovieTipInfoBean>?,
    var is_collect: Boolean
)
