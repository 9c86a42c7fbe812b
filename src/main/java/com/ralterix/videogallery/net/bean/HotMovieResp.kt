/*
 * Wraps a list of HotMovieBean groups.
 */
package com.ralterix.videogallery.net.bean

data class HotMovieResp(
    val list:List<HotMovieBean>,
)
