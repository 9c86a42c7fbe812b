/*
 * Stores one home-screen response on MainClassificationFragment and raises the matching ready
 * flag, with kind choosing the branch. Each instance handles a single response type, so the
 * fragment needs one handler per request. Every branch casts data to a fixed type, so the cast
 * fails if data is null or of another type. The per-part flags are set independently.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.jallenia.ad.util.LogUtil
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieResp
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeResp

// kind selects which home request result this callback stores on the fragment
class ClassificationDataHandler(private val fragment: MainClassificationFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Kinds 0 and 2 both use this. banner is assigned before bannerReady, so the flag goes up only
     * after the data is in place.
     */
    fun handleHomeBanner(data: HomeBannerResp) {
        fragment.banner = data
        LogUtil.e(fragment.TAG, "HomeBanner获取成功")
        fragment.bannerReady = true
    }

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                handleHomeBanner(data as HomeBannerResp)
            }

            1 -> {
                val data = data as HomeTabResp
                fragment.tabResp = data
                LogUtil.e(fragment.TAG, "HomeTab获取成功")
                fragment.tabsReady = true
            }

            // Kind 2 is handled exactly like kind 0.
            2 -> {
                handleHomeBanner(data as HomeBannerResp)
            }

            3 -> {
                val data = data as MovieTypeResp
                // The loop never breaks, so if several entries have value 1 the last one wins;
                // with none, movieType and movieTypeReady stay unchanged.
                for (dataSourceBean in data.list) {
                    if (dataSourceBean.value==1) {
                        fragment.movieType = dataSourceBean
                        LogUtil.e(fragment.TAG, "MovieType获取成功")
                        fragment.movieTypeReady = true
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 3, for example 4 or -1, ends up here and must carry a
                // HomeMovieResp.
                val data = data as HomeMovieResp
                // Clearing first makes a repeated response replace the list instead of duplicating
                // its items.
                fragment.items.clear()
                fragment.items.addAll(data.list)
                LogUtil.e(fragment.TAG, "HomeMovie获取成功")
                fragment.moviesReady = true
            }
        }
    }
}
