/*
 * Wraps the list of MovieTypeBean entries in a single response object.
 */
package com.ralterix.videogallery.net.bean

data class MovieTypeResp(
	val list:List<MovieTypeBean>
)
