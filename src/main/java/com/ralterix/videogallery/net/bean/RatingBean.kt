/*
 * Wraps a list of Ratings entries in a single response object.
 */
package com.ralterix.videogallery.net.bean

data class RatingBean(
	val list: List<Ratings>
)
