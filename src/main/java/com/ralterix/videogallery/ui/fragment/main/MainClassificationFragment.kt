/*
 * Builds one home tab's vertical list from several requests, chosen by the tab id that comes in
 * the arguments. initViews marks as ready in advance some of the four flags, and the set depends
 * on the id. lazyLoad then starts requests for that id plus the tab content request shared by
 * every tab. Successes go to ClassificationDataHandler and failures to
 * MainClassificationFailureHandler, each with this fragment and an index, and each path then calls
 * refreshIfReady. Once all four flags are true, HomeListRefresher builds the list. When scrolling
 * stops, ads in the visible range are refreshed a second later, and a drag tells the adapter to
 * stop.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentMainCliassificationBinding
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.ui.adapter.MainAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MainClassificationFragment : BaseFragment<MainViewModel, FragmentMainCliassificationBinding>() {
    val TAG = "MainClassificationFragment"

    var adapter: MainAdapter? = null

    /**
     * Read from the "HomeTabBean" argument; while null, no flags are preset and no requests start.
     */
    var tabBean: HomeTabBean? = null

    /**
     * This and the three flags below must all be true before refreshIfReady builds the list.
     */
    var moviesReady = false

    private var lastRefreshTime: Long = 0

    var tabResp: HomeTabResp? = null
    var movieType: MovieTypeBean? = null
    var banner: HomeBannerResp? = null

    var tabsReady = false
    var movieTypeReady = false
    /**
     * Set from the tab's key only for ids 27 to 31, the same key used for the banner request.
     */
    var keyId: Int? = null
    var bannerReady = false

    /**
     * Filled only at the first idle with a LinearLayoutManager, and never reset.
     */
    var firstVisiblePos = -1
    var lastVisiblePos = -1

    /**
     * The list holding this tab's rows.
     */
    val items = ArrayList<Any>()

    companion object {
        const val defaultPosition = 0
    }

    override fun setListeners() {

    }

    override fun observeData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_cliassification
    }

    override fun initViews() {
        arguments?.let {
            tabBean = it.getSerializable("HomeTabBean") as HomeTabBean
        }
        tabBean?.let {
            // Flags preset by id: 26 presets movieTypeReady, 27 to 31 preset tabsReady, and 32 to
            // 34 preset bannerReady, tabsReady and movieTypeReady. Any other id presets none.
            when (it.id) {
                26 -> {
                    movieTypeReady = true
                }

                27, 28, 29, 30, 31 -> {
                    tabsReady = true
                }

                32, 33, 34 -> {
                    bannerReady = true
                    tabsReady = true
                    movieTypeReady = true
                }
            }
        }

        adapter = MainAdapter(requireActivity())
        binding.mustRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mustRecyclerView.adapter = adapter


        binding.mustRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var startPos = -1
                        var endPos = -1
                        val lm = recyclerView.layoutManager
                        // Any other layout manager leaves the range at -1..-1.
                        if (lm != null && lm is LinearLayoutManager) {
                            startPos = lm.findFirstVisibleItemPosition()
                            endPos = lm.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = startPos
                                lastVisiblePos = endPos
                            }

                        }

                        // The task keeps this idle's range and runs one second later even if a
                        // drag starts first.
                        binding.mustRecyclerView.postDelayed({
                            adapter?.refreshAdRange(startPos, endPos, true)
                        }, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // A drag sends no range and false, the counterpart of the delayed call
                        // with true.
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

    /**
     * Example: id 26 requests tab items, the "TYPE_TAB" ranking and the tab content; ids 27 to 31
     * request tab items, a banner and the tab content; 32 to 34 and any other id request only the
     * tab content.
     */
    override fun lazyLoad() {
        tabBean?.let {
            when (it.id) {
                26 -> {
                    viewModel.loadTabItems(it.id.toString(), { resp ->
                        ClassificationDataHandler(this, 0)(resp)
                        refreshIfReady()
                    }, {
                        MainClassificationFailureHandler(this, 1)()
                        refreshIfReady()
                    })
                    viewModel.loadRanking("TYPE_TAB", { rankingResp ->
                        ClassificationDataHandler(this, 1)(rankingResp)
                        refreshIfReady()
                    }, {
                        MainClassificationFailureHandler(this, 2)()
                        refreshIfReady()
                    })
                }

                27, 28, 29, 30, 31 -> {
                    keyId = it.key.toInt()

                    viewModel.loadTabItems(it.id.toString(), { resp ->
                        ClassificationDataHandler(this, 2)(resp)
                        refreshIfReady()
                    }, {
                        MainClassificationFailureHandler(this, 3)()
                        refreshIfReady()
                    })

                    // The banner is fetched by the tab key as a number, not by the tab id.
                    viewModel.launchCoroutine({ viewModel.getBannerData(it.key.toInt()) }, {
                        setLoadingState(null)
                        ClassificationDataHandler(this, 3)(it.data)
                        refreshIfReady()
                    }, {
                        setLoadingState(null)
                        MainClassificationFailureHandler(this, 4)()
                        refreshIfReady()
                    })
                }
            }
            // Sent for every tab whatever its id, alongside the branch's own requests.
            viewModel.requestTabContent(it.id.toString(), { resp ->
                setLoadingState(null)
                ClassificationDataHandler(this, 4)(resp)
                refreshIfReady()
            }, {
                setLoadingState(null)
                MainClassificationFailureHandler(this, 0)()
                refreshIfReady()
            })
        }
    }

    /** The list is built once every part this tab asks for has answered (or failed). */
    private fun refreshIfReady() {
        // All four must be true, so the list is built at most once per round, after the last
        // awaited part answers.
        if (tabsReady && movieTypeReady && bannerReady && moviesReady) {
            HomeListRefresher(this).refresh()
        }
    }

    /** Called before the rows are rebuilt: the loading state ends. */
    fun prepareViews() {
        setLoadingState(null)
    }

}
