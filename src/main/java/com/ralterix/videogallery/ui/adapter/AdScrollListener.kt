package com.ralterix.videogallery.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 广告栏滑动监听
 */
class AdScrollListener(private val adapter: ChannelAdapter, private val view: RecyclerView) :
    RecyclerView.OnScrollListener() {
    // The refresh posted at the last idle, dropped when a drag starts before it runs.
    private var pendingRefresh = Runnable {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The range stays at -1 when the layout manager is not a GridLayoutManager, so the delayed
        // refresh does nothing.
        var firstVisiblePosition = -1
        var lastVisiblePosition = -1
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> { //滑动停止
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    firstVisiblePosition =
                        layoutManager.findFirstVisibleItemPosition()
                    lastVisiblePosition =
                        layoutManager.findLastVisibleItemPosition()

                    // Only the first idle range is recorded; later scrolls leave firstVisiblePos
                    // and lastVisiblePos unchanged.
                    if (adapter.firstVisiblePos == -1 && adapter.lastVisiblePos == -1) {
                        adapter.firstVisiblePos = firstVisiblePosition
                        adapter.lastVisiblePos = lastVisiblePosition
                    }
                }
                // Ads are exposed only after the list has rested for one second. Dragging again
                // first turns exposure off.
                pendingRefresh = Runnable {
                    adapter.refreshAdRange(
                        firstVisiblePosition,
                        lastVisiblePosition,
                        true
                    )
                }
                view.postDelayed(pendingRefresh, 1000)
            }

            // Stops ad exposure while the user is dragging, until the next idle refresh turns it
            // back on; a refresh still pending from the last idle is dropped.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                view.removeCallbacks(pendingRefresh)
                adapter.refreshAdRange(-1, -1, false)
            }

            else -> {

            }
        }
    }
}
