/*
 * Carries a recommended search text as an event payload.
 */
package com.ralterix.videogallery.event

data class SearchRecommendEvent(
    val text: String
)
