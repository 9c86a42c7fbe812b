package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills list3 and binds the third grid, replacing earlier contents.
 */
class HomeMovieGridSetupThird(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.list3.clear()
        fragment.list3.addAll(resp.list)
        // Only exactly nine items build the grid; otherwise recyclerView3 is left unchanged.
        if (fragment.list3.size == 9) {
            fragment.list3.let {
                // Shows only the first three items in one row of three columns.
                fragment.movieAdapter3 = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                fragment.movieAdapter3?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        3
                    )
                )
                binding.rcvMovie.adapter = fragment.movieAdapter3
                binding.rcvMovie.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
