/*
 * Shows one home tab as a vertical list of a head block followed by groups, each group preceded by
 * an ad row. lazyLoad starts two concurrent requests for the tab from the arguments, a personal
 * recommendation and the tab content. Each result goes to HomeDataHandler and each failure to
 * LatestLoadFailureHandler, both given this fragment and an index of 0 or 1. Every path ends in
 * refreshIfReady, which rebuilds the adapter rows only once headMovieReady and moviesReady are
 * both true. When scrolling stops, ads in the visible range are refreshed one second later, and a
 * new drag cancels that pending refresh.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentLatestMainChildBinding
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.adapter.LatestMainChildAdapter
import com.ralterix.videogallery.ui.adapter.ToggleHolder
import com.ralterix.videogallery.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class LatestMainChildFragment : BaseFragment<MainViewModel, FragmentLatestMainChildBinding>() {
    val TAG = "LatestMainChildFragment"

    /**
     * Read from the "HomeTabBean" argument; while null, lazyLoad starts no requests.
     */
    private var tabBean: HomeTabBean? = null

    /**
     * Both this and moviesReady must be true before refreshIfReady rebuilds the rows.
     */
    var headMovieReady = false

    private var adapter: LatestMainChildAdapter? = null

    var moviesReady = false
    /**
     * Placed as the first row when non-null; otherwise the list starts with the first ad row.
     */
    var headMovie: HomeHeadMovieResp? = null

    private var lastRefreshTime: Long = 0
    /**
     * Groups in display order; refreshIfReady puts one ad row before each.
     */
    val items = ArrayList<Any>()
    var firstVisiblePos = -1
    var lastVisiblePos = -1

    companion object {
        const val defaultPosition = 0
    }

    override fun setListeners() {
        // Item clicks go to a TeenageCallbackHandler built with this fragment.
        adapter?.itemClickListener = TeenageCallbackHandler(5, this)
    }

    override fun observeData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_latest_main_child
    }


    override fun initViews() {
        arguments?.let {
            // When a bundle is present but has no such entry, the non-null cast throws.
            tabBean = it.getSerializable("HomeTabBean") as HomeTabBean
        }

        adapter = LatestMainChildAdapter(requireActivity())
        binding.mustRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mustRecyclerView.adapter = adapter


        binding.mustRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The refresh posted at the last idle, dropped when a drag starts before it runs.
            private var pendingRefresh = Runnable {}

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var startPos = -1
                        var endPos = -1

                        val lm = recyclerView.layoutManager
                        // Only a LinearLayoutManager yields a range; otherwise the adapter
                        // receives -1..-1.
                        if (lm != null && lm is LinearLayoutManager) {
                            startPos = lm.findFirstVisibleItemPosition()
                            endPos = lm.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = startPos
                                lastVisiblePos = endPos
                            }

                        }

                        // One second after scrolling stops, ads in the last idle visible range are
                        // refreshed, unless a new drag has begun.
                        pendingRefresh = Runnable {
                            adapter?.refreshAdRange(startPos, endPos, true)
                        }
                        binding.mustRecyclerView.postDelayed(pendingRefresh, 1000)


                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Dragging passes -1, -1 with false, which tells the adapter to stop
                        // refreshing ads while the list moves; a refresh still pending is dropped.
                        binding.mustRecyclerView.removeCallbacks(pendingRefresh)
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })


        lastRefreshTime = System.currentTimeMillis()
        setLoadingState(null)
        MainScope().launch(Dispatchers.Main) {
            Log.d("MovieAdAdapter", "requestPagedVideos 开始")

            adapter ?: return@launch


        }


    }


    override fun lazyLoad() {
        tabBean?.let {
            // Runs alongside requestTabContent below, and either may finish first, which is why
            // both paths end in refreshIfReady. A code other than 1 shows the response's msg, but
            // its data is still passed on.
            viewModel.launchCoroutine({ viewModel.getPersonalRecommend(it.id.toString()) }, {
                setLoadingState(null)
                if (it.code == 1) {

                } else {
                    ToastUtils.showToast(it.msg)
                }
                HomeDataHandler(this, 0)(it.data)
                refreshIfReady()
            }, {
                setLoadingState(null)
                LatestLoadFailureHandler(this, 0)()
                refreshIfReady()
            })

            viewModel.requestTabContent(it.id.toString(), { resp ->
                setLoadingState(null)
                // A null response here throws at the non-null assertion.
                HomeDataHandler(this, 1)(resp!!)
                refreshIfReady()
            }, {
                setLoadingState(null)
                LatestLoadFailureHandler(this, 1)()
                refreshIfReady()
            })
        }
    }

    /**
     * Once the head group and the groups have answered, the rows are rebuilt: the head group, then
     * each group after its ad row.
     */
    private fun refreshIfReady() {
        val mAdapter = adapter ?: return
        if (!headMovieReady || !moviesReady) return
        // Clearing first makes a repeated call rebuild instead of appending. Example: a head and
        // two groups give [head, ad, g1, ad, g2] with adPositions [1, 3]; with no head, [ad, g1,
        // ad, g2] and [0, 2].
        mAdapter.sourceList.clear()
        mAdapter.adPositions.clear()
        headMovie?.let { mAdapter.sourceList.add(it) }
        items.forEach {
            mAdapter.adPositions.add(mAdapter.sourceList.size)
            mAdapter.sourceList.add(ToggleHolder())
            mAdapter.sourceList.add(it)
        }
        mAdapter.notifyDataSetChanged()
    }

}
