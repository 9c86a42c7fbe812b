/*
 * Shows the selected-content list and drives the adapter's ad refresh from scrolling. showBannerAd
 * shows an alert, loads the selected data through the view model and hands the list to the
 * adapter, while statusLiveData separately switches between the list and the empty view. A scroll
 * listener reports the visible rows to the adapter each time scrolling stops and sends an empty
 * range while the user drags.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentSelectedBinding
import com.ralterix.videogallery.net.bean.HotMovieResp
import com.ralterix.videogallery.teenage.LiveDataObserver
import com.ralterix.videogallery.ui.adapter.MainSelectedAdapter
import com.ralterix.videogallery.utils.isBtFilm

class SelectedFragment : BaseFragment<MainViewModel, FragmentSelectedBinding>() {
    companion object {
        const val INITIAL_POSITION = 0
    }

    /**
     * Null until initViews runs; every use goes through ?. so earlier calls are skipped.
     */
    var adapter: MainSelectedAdapter? = null
    /**
     * Visible range from the first idle scroll state; both stay -1 until then and are set only
     * once.
     */
    var firstVisiblePosition = -1
    var lastVisiblePosition = -1

    override fun getLayoutId(): Int = R.layout.fragment_selected

    override fun onViewCreatedHook() {
        // Each status value is cast to HotMovieResp, so any other type throws ClassCastException;
        // hasError is passed as true, so an empty list shows the empty view.
        viewModel.statusLiveData.observe(this, LiveDataObserver({ updateVisibility((it as HotMovieResp).list.isEmpty(), true) }, 0))
    }

    override fun initViews() {// 初始化 RecyclerView
        adapter = MainSelectedAdapter(requireActivity())
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(dataBinding.recyclerView.context)
        dataBinding.recyclerView.adapter = adapter

        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Stay -1 when the layout manager is missing or not a LinearLayoutManager,
                        // and the adapter then receives -1, -1.
                        var first = -1
                        var last = -1

                        recyclerView.layoutManager?.let { lm ->
                            if (lm is LinearLayoutManager) {
                                first = lm.findFirstVisibleItemPosition()
                                last = lm.findLastVisibleItemPosition()

                                // Only the first idle state records the initial visible range
                                if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                                    firstVisiblePosition = first
                                    lastVisiblePosition = last
                                }
                            }
                        }

                        // first and last are captured now and reach the adapter one second later,
                        // e.g. rows 3 to 7 if those were visible when scrolling stopped.
                        dataBinding.recyclerView.postDelayed({
                            adapter?.refreshAdRange(first, last, true)
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Dragging sends the empty range -1, -1 with false.
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })
    }

    override fun showBannerAd() {
        showAlert(null)
        // Only the bt-film variant sends a tid, "10"; the others pass null.
        val tid = if (isBtFilm()) "10" else null
        viewModel.loadSelectedData(
            tid,
            { data ->
                showDataContent()
                adapter?.clearAd()
                adapter?.setData(data.list)
            },
            {
                showErrorContent()
            }
        )
    }

    /**
     * Not empty shows the list and hides the empty view; empty hides the list and shows the empty
     * view only when hasError is true, so (true, false) hides both.
     */
    fun updateVisibility(isEmpty: Boolean, hasError: Boolean) {
        if (isEmpty) {
            dataBinding.recyclerView.visibility = View.GONE
            if (hasError) {
                dataBinding.emptyView.visibility = View.VISIBLE
            } else {
                dataBinding.emptyView.visibility = View.GONE
            }
        } else {
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    override fun initClickListeners() {
    }

    /** The groups arrived: the list shows (the empty view follows statusLiveData). */
    fun showDataContent() = SelectedFragmentAction(this, 0)()

    /** The groups could not be loaded: the empty view shows in place of the list. */
    fun showErrorContent() = SelectedFragmentAction(this, 1)()
}
