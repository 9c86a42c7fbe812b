package com.ralterix.videogallery.net.bean

/**
 * One page of movies; an empty list marks the end of the data.
 */
data class MovieResp(
    val list: ArrayList<MovieBean>
)
