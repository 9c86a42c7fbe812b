package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills list1 from a movie response and binds the first grid; the list is replaced, not appended
 * to.
 */
class HomeMovieGridSetup(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.list1.clear()
        fragment.list1.addAll(resp.list)
        // Only a response of exactly nine items builds the grid; any other count leaves list1
        // filled but the adapter and RecyclerView untouched.
        if (fragment.list1.size == 9) {
            fragment.list1.let {
                // Only the first three of the nine items are shown, one row of three columns.
                fragment.movieAdapter1 = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                fragment.movieAdapter1?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        1
                    )
                )
                binding.rcvLast.adapter = fragment.movieAdapter1
                binding.rcvLast.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
