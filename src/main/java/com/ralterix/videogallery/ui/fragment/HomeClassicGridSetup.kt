package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills classicList and binds the second grid; the list is replaced on each response.
 */
class HomeClassicGridSetup(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        // The list is replaced before the size check, so it reflects the latest response even when
        // the grid is not rebuilt.
        fragment.classicList.clear()
        fragment.classicList.addAll(resp.list)
        // Only exactly nine items build the grid; otherwise classicList changes but rcvClassic keeps
        // its old adapter.
        if (fragment.classicList.size == 9) {
            fragment.classicList.let {
                // The adapter shows only items 0 to 2 in three columns.
                fragment.classicAdapter = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                // Clicks use kind 2; the film and animation grids pass 3 and 4.
                fragment.classicAdapter?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        2
                    )
                )
                binding.rcvClassic.adapter = fragment.classicAdapter
                // Each nine-item response sets a new adapter and layout manager. requireContext
                // throws if the fragment is detached when the response arrives.
                binding.rcvClassic.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
