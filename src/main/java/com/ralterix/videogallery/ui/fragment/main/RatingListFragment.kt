/*
 * Shows a vertical list of rated movies for one video type, taken from the "videoTypeId" argument.
 * initView builds the adapter and layout manager, and showBannerAd asks the view model for page 1
 * with 30 items. MovieLoadCollector then publishes the result into listLiveData, which
 * onViewCreatedHook observes. Each time scrolling stops, the visible item range goes to the
 * adapter's refreshAdRange after one second. If no type id is passed, the empty view shows and no
 * request is made.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentRatingListBinding
import com.ralterix.videogallery.dialog.DialogActionHandler
import com.ralterix.videogallery.teenage.LiveDataObserver
import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.adapter.RatingMovieAdAdapter
import kotlin.jvm.internal.Ref

class RatingListFragment : BaseFragment<MainViewModel, FragmentRatingListBinding>() {

    /**
     * Assigned in initView and null before that, so every use goes through ?.
     */
    var adapter: RatingMovieAdAdapter? = null
    /**
     * Fixed at 1, so showBannerAd only ever requests the first page.
     */
    val currentPage = 1
    /**
     * -1 means the argument was missing; it makes initView show the empty view and makes
     * showBannerAd skip the request.
     */
    var videoTypeId = -1
    var firstVisiblePos: Int = -1
    var lastVisiblePos: Int = -1

    override fun layoutId(): Int {
        return R.layout.fragment_rating_list
    }

    override fun setListeners() {
        // The adapter only exists after initView; if setListeners runs first, the ?. call skips
        // this and no rating listener is set.
        adapter?.ratingClickListener = TeenageCallbackHandler(6, this)
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The boxes let the delayed runnable read the positions found below. Both stay -1
                // unless the layout manager is a LinearLayoutManager (as set in initView) or a
                // subclass of it.
                var firstVisibleItemPosition = Ref.IntRef()
                firstVisibleItemPosition.element = -1
                var lastVisibleItemPosition = Ref.IntRef()
                lastVisibleItemPosition.element = -1
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null) {
                            when (layoutManager) {
                                is LinearLayoutManager -> {
                                    firstVisibleItemPosition.element = layoutManager.findFirstVisibleItemPosition()
                                    lastVisibleItemPosition.element = layoutManager.findLastVisibleItemPosition()
                                    // Only the first idle event that finds a LinearLayoutManager
                                    // records these. Once both are set away from -1, later scrolls
                                    // leave them unchanged.
                                    if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                        firstVisiblePos = firstVisibleItemPosition.element
                                        lastVisiblePos = lastVisibleItemPosition.element
                                    }
                                }
                            }
                        }
                        // A new runnable is posted on every idle event, even when both positions
                        // stayed -1. The lambda reads the boxes when it runs, one second later.
                        dataBinding.recyclerView.postDelayed(
                            {
                                adapter?.refreshAdRange(
                                firstVisibleItemPosition.element,
                                lastVisibleItemPosition.element, true)
                            }, 1000)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                    }
                }
            }
        })
    }

    override fun initView() {
        // A missing bundle or a missing key both give -1.
        videoTypeId = arguments?.getInt("videoTypeId", -1) ?: -1
        if (videoTypeId == -1) {
            setLoadingState(true, true)
        }
        // Pull-to-refresh and load-more are turned off, so the list is filled only by the request
        // in showBannerAd.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.recyclerView.setBackgroundResource(R.drawable.bg_hot_movie)
        adapter = RatingMovieAdAdapter(requireActivity())
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = this@RatingListFragment.adapter
        }
    }

    /**
     * When isEmpty is true, the list is hidden and showEmptyView decides whether the empty view
     * appears. When isEmpty is false, the list shows and the empty view is hidden, whatever
     * showEmptyView is.
     */
    fun setLoadingState(isEmpty: Boolean, showEmptyView: Boolean) {
        if (isEmpty) {
            dataBinding.recyclerView.visibility = View.GONE
            if (showEmptyView) {
                dataBinding.emptyView.visibility = View.VISIBLE
            } else {
                dataBinding.emptyView.visibility = View.GONE
            }
        } else {
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    override fun onViewCreatedHook() {
        // The fragment is the lifecycle owner here, so values set by MovieLoadCollector reach this
        // observer only while the fragment is at least started.
        viewModel.listLiveData.observe(this, LiveDataObserver({ DialogActionHandler(9, this)(it) }, 10))
    }

    override fun showBannerAd() {
        if (videoTypeId != -1) {
            // The loading indicator is shown before the request is launched.
            showLoading(null)
            // Example: videoTypeId 7 requests page "1", size "30", type "7". A failure, an error
            // result, or a thrown exception passed to ErrorTraceHandler all receive the same
            // MovieLoadCallback(this, 1).
            viewModel.launchCoroutine(
                PageRequestFunction(currentPage.toString(), 30.toString(), videoTypeId.toString()),
                MovieLoadCollector(MovieLoadCallback(this, 0), viewModel, MovieLoadCallback(this, 1)),
                { ErrorTraceHandler(it, MovieLoadCallback(this, 1)) }
            )
        }
    }

    /** The list has loaded (or failed): the refresh layout stops. */
    fun finishRefresh() {
        dataBinding.refreshLayout.finishRefresh()
    }

    companion object {
        const val INITIAL_INDEX = 0

        /** The rating list of one video type. */
        fun newInstance(videoTypeId: Int) = RatingListFragment().apply {
            // This key matches the one initView reads, and fragment arguments are restored when
            // the fragment is recreated.
            arguments = android.os.Bundle().apply { putInt("videoTypeId", videoTypeId) }
        }
    }
}
