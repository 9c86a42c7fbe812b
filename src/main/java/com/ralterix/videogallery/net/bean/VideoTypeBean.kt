/*
 * Pairs a video type's numeric id with its name, compared by value.
 */
package com.ralterix.videogallery.net.bean

data class VideoTypeBean(
    val id: Int,
    val name: String
)
