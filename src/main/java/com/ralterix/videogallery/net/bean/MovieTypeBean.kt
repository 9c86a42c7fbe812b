/*
 * Holds one category entry: a code, a description and an integer value, plus its nested
 * MovieTypeChildrenBean entries.
 */
package com.ralterix.videogallery.net.bean

data class MovieTypeBean(
	val children: List<MovieTypeChildrenBean>,
	val code: String,
	val desc: String,
	val value: Int
)
