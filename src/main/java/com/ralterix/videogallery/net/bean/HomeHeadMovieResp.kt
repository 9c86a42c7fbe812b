/*
 * Holds one group of MovieBean entries in movie_list, together with that group's limit, sort
 * settings, status and ids; its timestamps are plain strings.
 */
package com.ralterix.videogallery.net.bean

data class HomeHeadMovieResp(
    val app_client: String,
    val area_id: String,
    val created_time: String,
    val group_name: String,
    val id: Int,
    val is_rand: Int,
    val limit: Int,
    val movie_list: ArrayList<MovieBean>,
    val select_field: String,
    val sort: Int,
    val sort_by: String,
    val sort_field: String,
    val status: Int,
    val tab_id: Int,
    val type_id: String,
    val updated_time: String,
    val video_type_id: Int,
    val year_id: Int
)
