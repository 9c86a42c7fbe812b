package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills list4 and binds the fourth grid, replacing earlier contents.
 */
class HomeMovieGridSetupFourth(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.list4.clear()
        fragment.list4.addAll(resp.list)
        // Only exactly nine items build the grid; other counts leave recyclerView4 unchanged.
        if (fragment.list4.size == 9) {
            fragment.list4.let {
                // Shows only items 0 to 2 in a three-column grid.
                fragment.movieAdapter4 = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                fragment.movieAdapter4?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        4
                    )
                )
                binding.rcvAnimation.adapter = fragment.movieAdapter4
                binding.rcvAnimation.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
