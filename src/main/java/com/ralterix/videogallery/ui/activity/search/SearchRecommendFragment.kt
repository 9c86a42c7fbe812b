/*
 * Drives the search page's recommendation area, which holds the history tags, the hot search terms
 * and one ad slot, and switches layout and data source on the build checks isBtFilm,
 * isNationalFilm, isHappyFilm and isLatestFilm. History reaches the screen only through the
 * EventBus subscriber onSearchHistoryUpdate, which refills historyList for the tag adapter. Hot
 * terms are fetched in loadData and posted to viewModel.loadingState, and the observer refills
 * hotList and refreshes either the recycler adapter or the tag-flow adapter. Happy-film builds
 * also request six movies whose results arrive through searchResult into movieResults. Latest-film
 * builds load a banner ad, and other builds load a feed ad whose list is released in onDestroy.
 */
package com.ralterix.videogallery.ui.activity.search

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.TTBannerAd
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.bean.HistoryBean
import com.ralterix.videogallery.databinding.FragmentSearchRecommendBinding
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.pangle.AdConfig
import com.ralterix.videogallery.pangle.PangleAdHelper
import com.ralterix.videogallery.ui.adapter.SearchHotAdapter
import com.ralterix.videogallery.ui.adapter.SearchHotResultMovieAdapter
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm
import com.ralterix.videogallery.widget.ListEmptyView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索页推荐内容。
 */
class SearchRecommendFragment : BaseFragment<SearchViewModel, FragmentSearchRecommendBinding>() {
    companion object {
        /**
         * The history tag adapter gets this type, 0, and the hot tag adapter gets 0 + 1 = 1, so
         * SearchTagFlowAdapter is told which list it is drawing.
         */
        const val DEFAULT_SEARCH_TYPE = 0
    }

    private lateinit var mHistoryAdapter: SearchTagFlowAdapter
    /**
     * This is assigned only in initView's last branch, which runs when none of the bt, national or
     * happy checks match, and the loadingState observer reads it only under that same condition.
     */
    private lateinit var mHotAdapter: SearchTagFlowAdapter
    /**
     * Filled by SearchRecommendAdListener with the loaded feed ads; passed to destroyAds in
     * onDestroy.
     */
    @JvmField var pendingAds: MutableList<TTFeedAd>? = null
    /**
     * This list is handed to searchHotResultMovieAdapter at construction; the searchResult
     * observer appends to it and then calls notifyDataSetChanged.
     */
    @JvmField val movieResults = ArrayList<MovieBean>()
    /**
     * This list backs mHistoryAdapter, and tag click positions index into it, so it must only
     * change together with a notifyDataChanged call.
     */
    private val historyList = ArrayList<String>()
    /**
     * This list backs whichever hot adapter the build uses, and it is cleared and refilled as a
     * whole by the loadingState observer and by the onHz callback.
     */
    private val hotList = ArrayList<String>()
    @JvmField val searchHotAdapter = SearchHotAdapter()
    private val searchHotResultMovieAdapter = SearchHotResultMovieAdapter(movieResults)
    @JvmField val pangleAd = PangleAdHelper()

    override fun getLayoutId(): Int = R.layout.fragment_search_recommend

    override fun useEventBus(): Boolean = true

    override fun initListeners() {
        // For a national build the dialog message is an empty string and the question is shown as
        // the title instead.
        binding.mustDeleteHistoryAny.clickDelay {
            // Each when block is checked top to bottom, so the first matching build wins; for
            // example, a bt build gets the message "确定清空搜索记录吗？" with the title "清空记录".
            DialogHelper.showAskDialog(
                requireActivity(),
                when {
                    isBtFilm() || isHappyFilm() -> "确定清空搜索记录吗？"
                    isNationalFilm() -> ""
                    isLatestFilm() -> "是否清空搜索记录？"
                    else -> "确定删除所有搜索历史？"
                },
                title = when {
                    isBtFilm() -> "清空记录"
                    isHappyFilm() -> "清空"
                    isNationalFilm()-> "是否确定清空历史记录？"
                    else -> ""
                },
                onConfirm = {
                    SearchHistoryHelper.clearHistory()
                },
            )
        }
        binding.flowHistory.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(
                view: View?,
                position: Int,
                parent: FlowLayout
            ): Boolean {
                // The position comes from flowHistory, which draws historyList, so it stays in
                // range as long as the list is not changed without notifying the adapter.
                val keyword = historyList[position]
                (activity as? SearchActivity)?.performSearch(keyword)
                // Returning true marks the tag click as handled.
                return true
            }
        })//历史记录列表点击事件
        // Bt and national builds show hot terms in the must_hot_rv grid through searchHotAdapter,
        // so the click goes there; every other build, happy-film included, registers on flowHot.
        if (isBtFilm() || isNationalFilm()){
            searchHotAdapter.setOnItemClickListener { adapter, view, position ->
                (activity as? SearchActivity)?.performSearch(hotList[position])
            }
        }else{
            binding.flowHot.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(
                    view: View?,
                    position: Int,
                    parent: FlowLayout
                ): Boolean {
                    (activity as? SearchActivity)?.performSearch(hotList[position])
                    return true
                }
            })//热门搜索列表点击事件
        }
    }

    override fun initView() {
        mHistoryAdapter = SearchTagFlowAdapter(this, historyList, DEFAULT_SEARCH_TYPE)
        binding.flowHistory.adapter = mHistoryAdapter
        if (isBtFilm() || isNationalFilm()){
            // The lookup is nullable, so a layout without must_hot_rv skips the grid setup without
            // an error.
            val recyclerView = binding.root.findViewById<RecyclerView>(R.id.must_hot_rv)
            if (recyclerView != null) {
                // Hot terms are laid out in two columns.
                recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
                recyclerView.adapter = searchHotAdapter
                searchHotAdapter.setEmptyView(ListEmptyView(requireContext()))
            }
        }else{
            if (isHappyFilm()){
                // Passing null is not a HistoryBean, so this call only redraws the existing
                // history tags.
                refreshHistoryTags(null)
                // This requests page "1" with a limit of "6"; onSuccess refreshes the movie list,
                // and onHz replaces hotList and pushes it into searchHotAdapter.
                viewModel.searchMovies(
                    currentPage = "1",
                    limit = "6",
                    onSuccess = {
                        searchHotResultMovieAdapter.notifyDataSetChanged()
                    },
                    onHz = {
                        hotList.clear()
                        hotList.addAll(it)
                        searchHotAdapter.setList(hotList)
                    }
                )//热门搜索列表
                val recyclerView = binding.root.findViewById<RecyclerView>(R.id.must_hot_rv)
                if (recyclerView != null) {
                    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // Clicking a movie runs a new search with that movie's title as the keyword.
                    searchHotResultMovieAdapter.setOnItemClickListener { adapter, view, position ->
                        (activity as? SearchActivity)?.performSearch(movieResults[position].title)
                    }
                    recyclerView.adapter = searchHotResultMovieAdapter
                    searchHotResultMovieAdapter.setEmptyView(ListEmptyView(requireContext()))
                }
            }else{
                // Type 1 marks this adapter as the hot list, unlike the history adapter's type 0.
                mHotAdapter = SearchTagFlowAdapter(this@SearchRecommendFragment, hotList, DEFAULT_SEARCH_TYPE + 1)
                binding.flowHot.adapter = mHotAdapter
            }
        }
    }

    override fun loadData() {
        // The return value is not used, so historyList is filled only by onSearchHistoryUpdate.
        SearchHistoryHelper.getSearchHistory()

        // 热门搜索加载成功时、失败或出错时的回调
        val onHotLoaded: () -> Unit = {}
        // Both callbacks are empty, so only the success branch has an effect: it posts titles to
        // loadingState.
        val onHotFinished: () -> Unit = {}
        // Latest-film builds filter the hot query by video type "8", and every other build passes
        // null.
        viewModel.launchCoroutine(
            SearchQuery(videoTypeId = if (isLatestFilm()) "8" else null),
            {
                if (it is SuccessResult) {
                    onHotLoaded()
                    // The titles are copied in response order; nothing shuffles them.
                    val titles = ArrayList<String>()
                    (it.data as MovieResp).list.forEach { movie ->
                        titles.add(movie.title)
                    }
                    // Posting here triggers the loadingState observer in observeViewModel; for
                    // example, a response with three movies becomes three hot tags.
                    viewModel.loadingState.value = titles
                }
                if (it is FailureResult) {
                    onHotFinished()
                }
                if (it is ErrorResult) {
                    onHotFinished()
                }
            },
            {
                // On an exception the stack trace is printed, and the hot list keeps whatever it
                // already held.
                it.printStackTrace()
                onHotFinished()
            }
        )
        if (isLatestFilm()){
            val adFrameLayout = binding.root.findViewById<FrameLayout>(R.id.must_ad_fl)
            // If must_ad_fl is absent, no banner is requested. The width is the screen width in
            // pixels, and the height is 200dp rounded: at density 2.75, 200 × 2.75 + 0.5 = 550.5,
            // which truncates to 550.
            adFrameLayout?.let { ad ->
                pangleAd.loadBannerAd(
                    requireActivity().applicationContext.resources.displayMetrics.widthPixels,
                    (200 * requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                    requireActivity(),
                    object : PangleAdHelper.BannerAdListener{
                        override fun onAdFailed() {
                            //失败
                        }
                        override fun onAdLoaded(ads: MutableList<MutableMap<String, TTBannerAd?>>?) {
                            //拿到广告的回调
                            ads?.let { adList ->
                                ad.removeAllViews()
                                // Only the first map in the result is read, under the key
                                // AD_PREFIX + PANGLE_BANNER; on a miss the frame stays empty
                                // because the views were already removed above.
                                adList[0][PangleAdHelper.AD_PREFIX + AdConfig.PANGLE_BANNER]?.let { ttBannerAd ->
                                    val view = ttBannerAd.bannerView
                                    // The banner's view is placed into must_ad_fl.
                                    ad.addView(view)
                                    //设置广告互动监听回调
                                    ttBannerAd.setBannerInteractionListener(object :
                                        TTBannerAd.AdInteractionListener {
                                        // The click callback does nothing.
                                        override fun onAdClicked(
                                            view: View?,
                                            type: Int
                                        ) {
                                            //点击回调

                                        }

                                        // The show callback does nothing.
                                        override fun onAdShow(
                                            view: View?,
                                            type: Int
                                        ) {
                                            //展示回调

                                        }
                                    })
                                }
                            }
                        }

                    })
            }
        } else {
            // Other builds show one feed ad in must_ad_fl; SearchRecommendAdListener keeps the loaded ads in pendingAds.
            binding.root.findViewById<FrameLayout>(R.id.must_ad_fl)?.let { ad ->
                PangleAdHelper.loadFeedAd(
                    requireActivity().applicationContext.resources.displayMetrics.widthPixels,
                    (200 * requireContext().resources.displayMetrics.density + 0.5f).toInt(),
                    requireActivity(),
                    SearchRecommendAdListener(this, ad)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown; pendingAds is still null when no feed ad has loaded.
        PangleAdHelper.destroyAds(pendingAds)
    }

    /** Shows the history of a HistoryBean; anything else only redraws the tags. */
    fun refreshHistoryTags(data: Any?) {
        if (data is HistoryBean) onSearchHistoryUpdate(data) else mHistoryAdapter.notifyDataChanged()
    }

    /**
     * 历史记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchHistoryUpdate(data: HistoryBean) {
        // An empty history hides the container but leaves the old historyList and its tags in
        // place.
        if (data.history.isEmpty()) {
            binding.historyContainer.visibility = View.GONE
        } else {
            binding.historyContainer.visibility = View.VISIBLE
            // The list is cleared before adding, so the new history replaces the old one and is
            // not merged into it.
            historyList.clear()
            historyList.addAll(data.history)
            mHistoryAdapter.notifyDataChanged()
        }
    }

    override fun observeViewModel() {
        viewModel.searchResult.observe(this) {
            // Each emission replaces the empty view with one that reads "未搜索到相关内容".
            searchHotResultMovieAdapter.setEmptyView(ListEmptyView(requireContext()).apply { setEmptyText("未搜索到相关内容") })
            // Results are appended, not replaced, so every emission makes movieResults longer; a
            // null list adds nothing.
            movieResults.addAll(it?.list?:arrayListOf())
            searchHotResultMovieAdapter.notifyDataSetChanged()
        }
        viewModel.loadingState.observe(this@SearchRecommendFragment) {
            hotList.clear()
            hotList.addAll(it?: arrayListOf())
            // This mirrors the setup in initView: bt, national and happy builds use
            // searchHotAdapter, and the rest use mHotAdapter.
            if (isBtFilm() || isNationalFilm() || isHappyFilm()) searchHotAdapter.setList(hotList) else mHotAdapter.notifyDataChanged()
        }
    }
}
