/*
 * Holds one child entry of a MovieTypeBean: an integer id, a name and an integer type.
 */
package com.ralterix.videogallery.net.bean

data class MovieTypeChildrenBean(
	val id: Int,
	val name: String,
	val type: Int
)
