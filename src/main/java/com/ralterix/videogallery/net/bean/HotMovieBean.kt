/*
 * One named group of movies, with a mutable ad flag that defaults to false.
 */
package com.ralterix.videogallery.net.bean

data class HotMovieBean (
    val id:Int,
    val list: ArrayList<MovieBean>,
    val sub_name:String,
    var isShowAd:Boolean = false,
)
