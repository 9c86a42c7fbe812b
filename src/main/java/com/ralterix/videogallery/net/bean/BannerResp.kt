/*
 * Groups Banner records into a single read-only list field named list.
 */
package com.ralterix.videogallery.net.bean

data class BannerResp(
    val list:List<Banner>,
)
