/*
 * Handles taps for both the home banner and the movie grids. Banner clicks open DetailActivity
 * with the banner's link, and grid item clicks open it with the tapped movie's id as a string. The
 * type only chooses a when branch; every branch runs the same steps.
 */
package com.ralterix.videogallery.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralterix.videogallery.net.bean.Banner
import com.ralterix.videogallery.net.bean.HomeMovie
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter
import com.youth.banner.listener.OnBannerListener

class HomeItemClickListener(
    private val fragment: HomeFragment,
    private val type: Int
) : OnBannerListener<Any?>, OnItemClickListener {
    override fun OnBannerClick(data: Any?, position: Int) {
        // Throws if the banner passes anything other than a Banner.
        val banner = data as Banner
        DetailActivity.startSelf(fragment.requireActivity(), banner.link)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                val movie = adapter as HomeMovieAdapter
                // Requires a HomeMovieAdapter whose item at position is a HomeMovie; otherwise a
                // cast throws.
                DetailActivity.startSelf(fragment.requireActivity(), (movie.data[position] as HomeMovie).id.toString())
            }
            2 -> {
                val movie = adapter as HomeMovieAdapter
                DetailActivity.startSelf(fragment.requireActivity(), (movie.data[position] as HomeMovie).id.toString())
            }
            3 -> {
                val movie = adapter as HomeMovieAdapter
                DetailActivity.startSelf(fragment.requireActivity(), (movie.data[position] as HomeMovie).id.toString())
            }
            else -> {
                val movie = adapter as HomeMovieAdapter
                DetailActivity.startSelf(fragment.requireActivity(), (movie.data[position] as HomeMovie).id.toString())
            }
        }
    }
}
