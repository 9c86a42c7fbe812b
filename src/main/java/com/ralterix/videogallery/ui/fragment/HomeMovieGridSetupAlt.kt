package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills list2 and binds the second grid; the list is replaced on each response.
 */
class HomeMovieGridSetupAlt(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.list2.clear()
        fragment.list2.addAll(resp.list)
        // Only exactly nine items build the grid; otherwise list2 changes but recyclerView2 keeps
        // its old adapter.
        if (fragment.list2.size == 9) {
            fragment.list2.let {
                // The adapter shows only items 0 to 2 in three columns.
                fragment.movieAdapter2 = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                fragment.movieAdapter2?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        2
                    )
                )
                binding.rcvClassic.adapter = fragment.movieAdapter2
                binding.rcvClassic.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
