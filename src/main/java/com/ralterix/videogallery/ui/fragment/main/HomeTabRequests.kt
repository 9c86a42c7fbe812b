package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.bean.BaseResponse
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.MovieTypeResp

/**
 * The movie-type groups of a national tab's video type (the tab's key); group 1 becomes the tab
 * page's type chips.
 */
suspend fun MainViewModel.getBannerData(videoTypeId: Int): BaseResponse<MovieTypeResp> =
    ApiClientHelper.getClient().getMovieTypes(hashMapOf("id" to videoTypeId.toString()))

/** The head group of a latest-build tab page. */
suspend fun MainViewModel.getPersonalRecommend(tabId: String): BaseResponse<HomeHeadMovieResp> =
    ApiClientHelper.getClient().getPersonalRecommend(hashMapOf("tabId" to tabId))
