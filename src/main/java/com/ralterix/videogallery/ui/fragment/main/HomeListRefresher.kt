/*
 * Rebuilds the fragment's adapter list from its current state. Optional banner, tab and movie-type
 * header rows come first, then movies interleaved with ad rows whose positions go into the
 * adapter. A full change notification follows.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.pangle.ActivityLoadCallback
import com.ralterix.videogallery.ui.adapter.MainAdapter

class HomeListRefresher(private val fragment: MainClassificationFragment) {

    fun refresh() {
        // Runs before the adapter is read, and with no adapter the method returns and leaves the
        // list untouched.
        fragment.prepareViews()
        val mAdapter = fragment.adapter
        if (mAdapter == null) {
            return
        }

        val tabBean = fragment.tabBean
        val tabId = tabBean?.id
        val banner = fragment.banner
        val tabResp = fragment.tabResp
        val movieType = fragment.movieType
        val keyId = fragment.keyId
        val items = fragment.items

        // num starts as the count of header rows added (0 to 3) and offsets every recorded ad
        // position.
        var num = 0
        mAdapter.cachedAdPosition = keyId
        val mList: MutableList<Any> = mAdapter.items
        mList.clear()
        if (banner != null && banner.list.isNotEmpty()) {
            mList.add(banner)
            num++
        }

        if (tabResp != null && tabResp.list.isNotEmpty()) {
            mList.add(tabResp)
            num++
        }

        if (movieType != null && movieType.children.isNotEmpty()) {
            mList.add(movieType)
            num++
        }

        val mADPositions = mAdapter.adPositions
        if (items.isNotEmpty()) {
            // Each movie is paired with an ad row whose list position is recorded
            for ((index, item) in items.withIndex()) {
                // Tab ids 32, 33 and 34 put each movie before its ad. For example, with two
                // headers the movies sit at 2 and 4 and the ads at 3 and 5.
                val isSingleLine = tabId == 32 || tabId == 33 || tabId == 34
                if (isSingleLine) {
                    mList.add(item)
                    if (index != 0) {
                        num++
                    }
                    mList.add(MainAdapter.AdBean(index.toString()))
                    // num has grown by one per earlier movie, so index + num + 1 is the row after
                    // this movie.
                    mADPositions.add(index + num + 1)
                } else {
                    // Here the ad comes first, so with two headers index 1 records 1*2+2 = 4, the
                    // ad just before that movie.
                    mList.add(MainAdapter.AdBean(index.toString()))
                    mADPositions.add(index * 2 + num)
                    mList.add(item)
                }
            }
        } else {
            // With no movies, the list gets a single ActivityLoadCallback entry after any headers.
            mList.add(ActivityLoadCallback(5, mAdapter))
        }

        mAdapter.notifyDataSetChanged()
    }
}
