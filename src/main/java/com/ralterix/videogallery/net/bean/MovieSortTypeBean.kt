package com.ralterix.videogallery.net.bean

/**
 * A local sort choice: id is the sortType sent to the server, name the tab text.
 */
data class MovieSortTypeBean(
    val id: String,
    val name: String
)
