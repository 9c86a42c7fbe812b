package com.ralterix.videogallery.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.ralterix.videogallery.net.bean.HappyHomeMovieResp
import com.ralterix.videogallery.ui.adapter.HomeMovieAdapter

/**
 * Fills lastList from a movie response and binds the first grid; the list is replaced, not appended
 * to.
 */
class HomeLastGridSetup(private val fragment: HomeFragment) : (HappyHomeMovieResp) -> Unit {
    /**
     * Runs on every LAST response, so each nine-item response builds a new adapter and layout
     * manager.
     */
    override fun invoke(resp: HappyHomeMovieResp) {
        fragment.lastList.clear()
        fragment.lastList.addAll(resp.list)
        // Only a response of exactly nine items builds the grid; any other count leaves lastList
        // filled but the adapter and RecyclerView untouched.
        if (fragment.lastList.size == 9) {
            fragment.lastList.let {
                // Only the first three of the nine items are shown, one row of three columns.
                fragment.lastAdapter = HomeMovieAdapter(
                    arrayListOf(
                        it[0], it[1],
                        it[2]
                    )
                )
                val binding = fragment.binding
                fragment.lastAdapter?.setOnItemClickListener(
                    HomeItemClickListener(
                        fragment,
                        1
                    )
                )
                binding.rcvLast.adapter = fragment.lastAdapter
                // Three columns for the three items picked above give a single row.
                binding.rcvLast.layoutManager =
                    GridLayoutManager(fragment.requireContext(), 3, GridLayoutManager.VERTICAL, false)
            }
        }
    }
}
