/*
 * Shows a filtered, paged movie grid and avoids sending the same list request twice. The refresh
 * layout and the tab listener set page and the filter ids, then call loadMovies. loadMovies
 * compares those values with the last* copies, records them, and passes them to the view model
 * with two ChooseFragmentActionLambda callbacks. List data comes back through the view model's
 * liveData, which onViewCreatedHook observes. When scrolling stops, a delayed runnable is posted
 * with the visible range. When dragging starts, the adapter's ad range is reset.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentChooseBinding
import com.ralterix.videogallery.teenage.LiveDataObserver
import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.activity.classification.TabsLoadedCallback
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Grid of movies filtered by category, area, year and tab, with pull-to-refresh and load-more. A
 * request is skipped when its page, ids and sort field match the last one sent; pull-to-refresh
 * always sends one.
 */
class ChooseFragment : BaseFragment<ChooseViewModel, FragmentChooseBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Created in initViews. Every use in this file goes through ?., so any call made before
     * initViews is skipped.
     */
    var adapter: MovieAdAdapter? = null
    /**
     * Set true when a load-more starts, and set false by a refresh or a tab selection.
     */
    var isLoadingMore = false

    /**
     * While true, ChooseMovieYearListener drops tab selections without changing tabId or loading.
     */
    var ignoreTabSelect = false
    /**
     * Starts at 1. onLoadMore raises it by one, and a refresh or a tab selection sets it back to
     * 1.
     */
    var page = 1
    var categoryId = 1
    var areaId = 1
    var yearId = 1
    var tabId = 1
    var sortField = "id" // 默认排序字段
    /**
     * These start at -1 while the current values start at 1, so the first loadMovies call never
     * matches them and always sends a request.
     */
    var lastPage = -1
    var lastCategoryId = -1
    var lastAreaId = -1
    var lastYearId = -1
    var lastTabId = -1
    var lastSortField = ""
    /**
     * While true, loadMovies only stops the refresh and load-more animations and returns without
     * sending anything.
     */
    var isRequesting = false // 请求状态标记
    /**
     * -1 means not yet recorded. The first idle scroll with a GridLayoutManager fills both values
     * once, and nothing in this class changes them after that.
     */
    var firstVisiblePos = -1; var lastVisiblePos = -1
    override fun getLayoutId(): Int = R.layout.fragment_choose

    override fun setListeners() {
        mDataBinding.refreshLayout.setOnRefreshListener(this)
        mDataBinding.refreshLayout.setOnLoadMoreListener(this)
        mDataBinding.mustSearchAny.clickDelay(action = MovieListOrSearchAction(this, 1))

        // Only attached if the adapter already exists when the listeners are set.
        adapter?.onItemClickListener = TeenageCallbackHandler(3, this)
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
                when (state) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // If the layout manager is not a GridLayoutManager, these stay -1 and the
                        // runnable is still posted with -1, -1.
                        var firstPos = -1
                        var lastPos = -1
                        val layoutManager = rv.layoutManager
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            firstPos = layoutManager.findFirstVisibleItemPosition()
                            lastPos = layoutManager.findLastVisibleItemPosition()
                            // 初始化可见位置
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = firstPos
                                lastVisiblePos = lastPos
                            }
                        }
                        // 延迟一段时间后处理当前可见位置
                        val scrollPositionRunnable =
                            ScrollPositionRunnable(7, firstPos, this@ChooseFragment, lastPos)
                        // Each idle event posts its own runnable one second (1000 ms) later.
                        // Earlier runnables are not removed, so several can be pending after quick
                        // scrolls.
                        mDataBinding.recyclerView.postDelayed(scrollPositionRunnable, 1000)
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })
    }

    // 在Activity/Fragment中调用此方法加载数据
    fun loadMovies() {
        // 检查是否正在请求中
        if (isRequesting) {
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            return
        }

        // 检查是否需要重新加载数据
        val currentList = adapter?.movies
        // A request is skipped only when the adapter already holds movies. A null or empty list
        // always triggers a fetch, even with the same parameters. Example: page 2 with unchanged
        // filters, called again after page 2 was already sent, returns here.
        if (!currentList.isNullOrEmpty() && lastPage == page && lastCategoryId == categoryId &&
            lastAreaId == areaId && lastYearId == yearId && lastTabId == tabId && lastSortField == sortField
        ) {
            // 数据已加载且参数未变更，直接结束刷新
            mDataBinding.refreshLayout.finishRefresh()
            mDataBinding.refreshLayout.finishLoadMore()
            return
        }

        // 更新参数记录
        lastPage = page
        lastCategoryId = categoryId
        lastAreaId = areaId
        lastYearId = yearId
        lastTabId = tabId
        lastSortField = sortField

        showAlert(null)
        // Set before loadList, so a call that arrives while this request is pending hits the early
        // return at the top.
        isRequesting = true

        // All values are sent as strings. The page size is 20 when isHappyFilm() is true and 30
        // otherwise. ChooseFragmentActionLambda case 0 handles success and case 1 handles errors.
        viewModel.loadList(
            page = page.toString(),
            size = if (isHappyFilm()) "20" else "30",
            categoryId = categoryId.toString(),
            areaId = areaId.toString(),
            yearId = yearId.toString(),
            tabId = tabId.toString(),
            sortField = sortField,
            onSuccess = ChooseFragmentActionLambda(this, 0),
            onError = ChooseFragmentActionLambda(this, 1)
        )
    }

    /**
     * With an empty list the grid is always hidden, and the empty view appears only when hasBanner
     * is true. If the list is empty and there is no banner, both views are hidden.
     */
    fun updateEmptyView(isEmpty: Boolean, hasBanner: Boolean) {
        if (isEmpty) {
            // 隐藏RecyclerView，按需显示空view
            mDataBinding.recyclerView.visibility = View.GONE
            if (hasBanner) {
                mDataBinding.emptyView.visibility = View.VISIBLE
            } else {
                mDataBinding.emptyView.visibility = View.GONE
            }
        } else {
            // 显示RecyclerView，隐藏空view
            mDataBinding.recyclerView.visibility = View.VISIBLE
            mDataBinding.emptyView.visibility = View.GONE
        }
    }

    override fun showBannerAd() {
    }

    override fun onViewCreatedHook() {
        // handleResult in this package calls onSuccess first and then sets this liveData to the
        // result data. This observer therefore sees the data after the success callback has run.
        viewModel.liveData.observe(this, LiveDataObserver(
            MovieListOrSearchAction(this, 0)
            , 8))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raising page first makes it differ from lastPage, so the duplicate check never blocks a
        // load-more. While a request is in flight page and isLoadingMore stay as they are, and
        // loadMovies only ends the animation.
        if (!isRequesting) {
            page++
            isLoadingMore = true
        }
        loadMovies()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing lastPage lets the duplicate check pass, so page 1 is fetched again even with
        // unchanged filters.
        page = 1
        lastPage = -1
        isLoadingMore = false
        loadMovies()
    }

    companion object {
        const val TYPE_ALL = 0
    }

    override fun initViews() {
        // Tabs are requested before the adapter and layout manager exist, with TabsLoadedCallback
        // case 2.
        TypeAndTabHelper.getChooseTabs(TabsLoadedCallback(2, this))
        val spanNum = if (isHappyFilm()) 1 else 2
        adapter = MovieAdAdapter(requireActivity(), 0, spanNum)
        // Three columns. View type 1 takes the full row (3 spans) and every other item takes 1
        // span. Example: a type-1 item at position 0 fills row one, and the next three items share
        // row two.
        val layoutManager = GridLayoutManager(requireContext(), 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            private val SPAN_COUNT = 3

            override fun getSpanSize(position: Int): Int {
                // Before the adapter exists, every position counts as one span.
                if (adapter == null) {
                    return 1
                }
                val viewType = adapter!!.getItemViewType(position)

                // 类型为1的条目占满一行
                return if (viewType == 1) {
                    SPAN_COUNT
                } else {
                    1
                }
            }
        }
        mDataBinding.recyclerView.layoutManager = layoutManager
        mDataBinding.recyclerView.adapter = adapter
        // The empty-view text depends on isBtFilm().
        mDataBinding.emptyView.message = if (isBtFilm()) "暂无资源，看看别的吧～" else "暂无推荐内容！"
    }
}
