/*
 * Handles a home movie response by replacing animationList with its items. Only when exactly nine
 * arrive does it bind a new HomeMovieAdapter to rcvAnimation as a three-column vertical grid, with
 * taps sent to HomeItemClickListener type 4.
 */
package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills animationList and binds the fourth grid, replacing earlier contents.
 */
class HomeAnimationGridSetup(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.animationList.clear()
        fragment.animationList.addAll(resp.list)
        // Only exactly nine items build the grid; other counts leave rcvAnimation unchanged.
        if (fragment.animationList.size == 9) {
            fragment.animationList.let {
                // The adapter gets only items 0 to 2, so with three columns the grid shows a
                // single row.
                fragment.animationAdapter = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                // Type 4 falls to the else branch, which opens DetailActivity with the tapped
                // movie's id.
                fragment.animationAdapter?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        4
                    )
                )
                binding.rcvAnimation.adapter = fragment.animationAdapter
                binding.rcvAnimation.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
