package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.bean.MovieBean

/** A tap on one movie of a home page's list. */
interface OnItemClickListener {
    /**
     * data can be null, so implementations must handle a tap that carries no movie.
     */
    fun onItemClick(data: MovieBean?)
}
