/*
 * Carries the chosen video type as an event payload.
 */
package com.ralterix.videogallery.event

data class ChooseEvent(
    val videoType: Int
)
