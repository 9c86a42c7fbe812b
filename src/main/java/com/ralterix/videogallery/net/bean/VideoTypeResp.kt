/*
 * Wraps VideoTypeBean entries in a list that this type exposes as read-only.
 */
package com.ralterix.videogallery.net.bean

data class VideoTypeResp(
    val list: List<VideoTypeBean>
)
