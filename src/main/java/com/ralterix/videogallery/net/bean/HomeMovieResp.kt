/*
 * Wraps the HomeMovieBean groups under one list field.
 */
package com.ralterix.videogallery.net.bean

import java.util.ArrayList

data class HomeMovieResp(
    val list: ArrayList<HomeMovieBean>
)
