/*
 * Wraps HomeMovie items in a mutable java.util.ArrayList field named list.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HappyHomeMovieResp(
    val list: ArrayList<HomeMovie>,
)
