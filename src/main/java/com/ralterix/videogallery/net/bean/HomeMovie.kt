/*
 * Pairs a logo string and a title with an integer id.
 */
package com.ralterix.videogallery.net.bean

data class HomeMovie(
    val logo: String,
    val title: String,
    val id: Int
)
