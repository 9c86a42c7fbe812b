/*
 * Replaces filmList with a response's items. Only when exactly nine arrive does it bind a new
 * HomeMovieAdapter to rcvMovie as a three-column vertical grid.
 */
package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills filmList and binds the third grid, replacing earlier contents.
 */
class HomeFilmGridSetup(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.filmList.clear()
        fragment.filmList.addAll(resp.list)
        // Only exactly nine items build the grid; otherwise rcvMovie is left unchanged.
        if (fragment.filmList.size == 9) {
            fragment.filmList.let {
                // Only items 0 to 2 go into the adapter, giving one row of three.
                fragment.filmAdapter = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                // Type 3 has its own branch in HomeItemClickListener, which opens DetailActivity
                // with the tapped movie's id.
                fragment.filmAdapter?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        3
                    )
                )
                binding.rcvMovie.adapter = fragment.filmAdapter
                // Set after the adapter; each nine-item response replaces the earlier layout
                // manager with a new one.
                binding.rcvMovie.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
