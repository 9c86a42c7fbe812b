/*
 * Wraps RankMovieBean entries in a mutable ArrayList as one response object.
 */
package com.ralterix.videogallery.net.bean

data class RankMovieResp(
	val list:ArrayList<RankMovieBean>
)
