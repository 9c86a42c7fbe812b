/*
 * Wraps a single mutable list of HomeBannerBean entries in a data class.
 */
package com.ralterix.videogallery.net.bean

data class HomeBannerResp(
    val list: ArrayList<HomeBannerBean>
)
