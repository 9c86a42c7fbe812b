package com.ralterix.videogallery.net.bean

/**
 * One tag of a movie (genre, area or year): its id and display name.
 */
data class MovieTipInfoBean(
    val id: Int,
    val name: String?
)
