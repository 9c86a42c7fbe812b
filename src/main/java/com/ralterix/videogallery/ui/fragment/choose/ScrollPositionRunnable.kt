package com.ralterix.videogallery.ui.fragment.choose

/** Posted a second after the filter grid stops scrolling: ad exposure follows the range visible then. */
class ScrollPositionRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val firstPos: Int,
    private val fragment: ChooseFragment,
    private val lastPos: Int
) : Runnable {
    override fun run() {
        // Uses the range captured when this was posted, not the current one. It does nothing while
        // the adapter is null.
        fragment.adapter?.refreshAdRange(firstPos, lastPos, true)
    }
}
