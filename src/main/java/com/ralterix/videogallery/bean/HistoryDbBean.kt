package com.ralterix.videogallery.bean

/**
 * One watch-history row of the local database: the movie opened in the detail screen, with what the
 * history list and the home card show of it.
 */
data class HistoryDbBean(
    val movieId: Int,
    val movieTitle: String,
    val movieCoverUrl: String,
    val movieScore: Float,
    val movieYear: String,
    val movieType: String
)
