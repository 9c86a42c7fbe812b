/*
 * Carries a single flag for whether an item is collected.
 */
package com.ralterix.videogallery.net.bean

data class IsCollectResp(
    val is_collect: Boolean
)
