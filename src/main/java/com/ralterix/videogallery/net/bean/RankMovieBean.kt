/*
 * Holds one ranked entry: title, logo, performer, float score and year name, with type ids and
 * type names kept as two separate lists.
 */
package com.ralterix.videogallery.net.bean

data class RankMovieBean(
	val desc: String,
	val id: Int,
	val logo: String,
	val performer: String,
	val score: Float,
	val title: String,
	val type_id: ArrayList<Int>,
	val type_name: ArrayList<String>,
	val video_type_id: Int,
	val video_type_name: String,
	val year_name: String
)
