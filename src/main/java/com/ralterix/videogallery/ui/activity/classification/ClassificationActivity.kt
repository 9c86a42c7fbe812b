/*
 * Shows a three-column grid of films for one video type, 30 per page, with pull-to-refresh and
 * load-more driven by a SmartRefreshLayout. initData reads the classification from the intent and
 * then either starts the type lookup or hides the filter rows and loads at once. onRefresh,
 * onLoadMore and tab selection change the page or filters and then call loadMovies. loadMovies
 * uses the loading flag and the last* fields to block overlapping and repeated requests, sends the
 * request through the view model, runs ClassificationAction 0 or 1 on the result, and posts the
 * data to classificationLiveData. A scroll listener hands the visible range to the adapter
 * whenever scrolling stops.
 */
package com.ralterix.videogallery.ui.activity.classification

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.databinding.ActivityClassificationBinding
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.teenage.LiveDataObserver
import com.ralterix.videogallery.teenage.TeenageCallbackHandler
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ClassificationActivity :
    BaseActivity<ClassificationViewModel, ActivityClassificationBinding>(),
    com.scwang.smart.refresh.layout.listener.OnRefreshListener,
    com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    /**
     * Created in initData. Every use goes through ?., so calls made before that do nothing.
     */
    var adapter: MovieAdAdapter? = null

    var classificationBean: NewClassificationBean? = null

    /**
     * The 1-based page to request next. onLoadMore raises it, onRefresh and tab selection reset it
     * to 1, and failure action 1 lowers it after a failed load-more.
     */
    var page = 1
    var videoTypeId = 1
    /**
     * These filter ids are sent with every request and compared in the repeat check.
     * TabSelectedListener sets tabIndex.
     */
    var area = 1
    var year = 1
    var tabIndex = 1

    /**
     * Set when loadMovies sends a request. While it is set, further loadMovies calls only stop the
     * animations. Failure action 1 clears it.
     */
    var loading = false
    /**
     * True when the pending load is a load-more and false for a page-1 load. On failure, action 1
     * reads it to choose between rolling the page back and showing the empty view.
     */
    var refreshing = false

    // 防重复处理标记
    var lastPage = -1
    /**
     * These fields hold the page and filters of the last request sent. -1 matches no value the
     * code requests, so the first load always passes the repeat check.
     */
    var lastVideoTypeId = -1
    var lastAreaId = -1
    var lastYearId = -1
    var lastTabId = -1

    // 曝光控制
    var firstVisibleItem = -1
    /**
     * These are recorded once, at the first idle scroll with a GridLayoutManager, and this class
     * does not change them afterwards.
     */
    var lastVisibleItem = -1

    companion object {
        const val defaultIndex = 0
    }

    override fun initView() {
        dataBinding.refreshLayout.setOnRefreshListener(this)
        dataBinding.refreshLayout.setOnLoadMoreListener(this)

        dataBinding.mustBackAny.clickDelay(action = ClassificationToolbarAction(this, 1))
        dataBinding.mustSearchAny.clickDelay(action = ClassificationToolbarAction(this, 2))

        adapter?.onItemClickListener = TeenageCallbackHandler(1, this)

        // 广告曝光
        dataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 空闲状态刷新第一和最后一条广告曝光
                        var firstVisibleItemPosition = -1
                        // Both stay -1 when the layout manager is missing or is not a
                        // GridLayoutManager, and the delayed call then passes that -1 pair.
                        var lastVisibleItemPosition = -1

                        recyclerView.layoutManager?.let { layoutManager ->
                            if (layoutManager is GridLayoutManager) {
                                firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                                // Only the first idle range is stored in the fields. Later ranges
                                // reach the adapter but not these fields.
                                if (this@ClassificationActivity.firstVisibleItem == -1 &&
                                    this@ClassificationActivity.lastVisibleItem == -1
                                ) {
                                    this@ClassificationActivity.firstVisibleItem = firstVisibleItemPosition
                                    this@ClassificationActivity.lastVisibleItem = lastVisibleItemPosition
                                }
                            }
                        }

                        // The positions are read now and passed a second later, even if the list
                        // has moved in between, because the lambda keeps this call's local values.
                        dataBinding.recyclerView.postDelayed(
                            {
                                adapter?.refreshAdRange(
                                    firstVisibleItemPosition,
                                    lastVisibleItemPosition,
                                    false
                                )
                            },
                            1000
                        )
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // 拖动过程中清除所有广告曝光标记
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_classification

    override fun initDataObserver() {
        viewModel.classificationLiveData.observe(this, LiveDataObserver(ClassificationToolbarAction(this, 0), 1))
    }

    override fun initData() {
        @Suppress("DEPRECATION")
        classificationBean = intent.getSerializableExtra("data") as NewClassificationBean
        // The "name" extra sets the title when it is present. Otherwise the title comes from the
        // video type id.
        classificationBean?.let { bean ->
            videoTypeId = bean.videoTypeId
            dataBinding.titleText.text = intent.getStringExtra("name") ?: TypeAndTabHelper.getVideoTypeById(bean.videoTypeId)
        }

        postShowLoading(null)
        // Action 2 hides loading and fetches the tabs. Action 5 offers a retry dialog. A home
        // group's list has no filter rows: it loads its films once the grid is set up.
        if (classificationBean?.groupId == -1) TypeAndTabHelper.initAllMovieTypeByVideoType(
            videoTypeId,
            ClassificationAction(this, 2),
            ClassificationAction(this, 5)
        )

        // 使用广告适配器
        adapter = MovieAdAdapter(this, 2, 0)

        dataBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(
                this@ClassificationActivity, 3
            ).apply {
                // View type 1 takes all three columns and any other type takes one cell. Three
                // ordinary films fill a row, and a type-1 item sits alone on its row.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    private val activity = this@ClassificationActivity
                    private val spanCount = 3
                    
                    override fun getSpanSize(position: Int): Int {
                        if (activity.adapter?.getItemViewType(position) == 1) {
                            return spanCount
                        }
                        return 1
                    }
                }
            }
            adapter = this@ClassificationActivity.adapter
        }

        dataBinding.emptyView.setEmptyText("暂无您需要的内容！")
        // This check is the reverse of the groupId == -1 check above, so each screen takes exactly
        // one of the two start paths.
        if (classificationBean?.groupId != -1) {
            listOf(dataBinding.typeTabLayout, dataBinding.areaTabLayout, dataBinding.yearTabLayout).forEach { it.visibility = View.GONE }
            loadMovies()
        }
    }

    /**
     * With isEmpty false, the grid is shown and the empty view hidden. With isEmpty true, the grid
     * is hidden and showEmptyView decides whether the empty view is shown or both stay hidden.
     */
    fun showEmptyState(isEmpty: Boolean, showEmptyView: Boolean) {
        if (isEmpty) {
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
        } else {
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Setting refreshing to true marks this load as a load-more for the failure path.
     */
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page++
        refreshing = true
        loadMovies()
    }

    /**
     * This starts over at page 1, but the repeat check in loadMovies still skips the request when
     * the list has rows and the page and filters match the last request.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        page = 1
        refreshing = false
        loadMovies()
    }

    fun loadMovies() {
        // A request is already running. The animations are stopped so the layout does not stay in
        // its loading state, and this call is dropped rather than queued.
        if (loading) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            return
        }

        val currentList = adapter?.movies
        // With rows on screen, a request whose page and filters equal the last one sent is
        // skipped. Example: after page 1 loads, a pull to refresh keeps page 1 and the same
        // filters, so nothing is sent. If tabIndex changes from 1 to 2, the request goes out.
        if (currentList != null && currentList.isNotEmpty() &&
            lastPage == page &&
            lastVideoTypeId == videoTypeId &&
            lastAreaId == area &&
            lastYearId == year &&
            lastTabId == tabIndex
        ) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            return
        }

        // The snapshot is recorded before sending, so it stays even if the request fails. Only
        // failure action 1 clears lastPage, and only for a load-more.
        lastPage = page
        lastVideoTypeId = videoTypeId
        lastAreaId = area
        lastYearId = year
        lastTabId = tabIndex

        postShowLoading(null)
        loading = true

        // Copying the values into strings here means that changes to page or filters while the
        // request runs do not alter it.
        val pageText = page.toString()
        val videoTypeText = videoTypeId.toString()
        val areaText = area.toString()
        val yearText = year.toString()
        val tabText = tabIndex.toString()
        val onSuccess = ClassificationAction(this, 0)
        val onFailure = ClassificationAction(this, 1)

        // groupId -1 is sent as null and any other group as its number. The page size is fixed at
        // 30.
        viewModel.launchCoroutine(
            block = {
                ApiClientHelper.executeRequest(
                    MovieListRequest(
                        page = pageText,
                        pageSize = "30",
                        videoTypeId = videoTypeText,
                        typeId = areaText,
                        areaId = yearText,
                        yearId = tabText,
                        title = null,
                        sortType = "id",
                        sortBy = "desc",
                        groupId = classificationBean?.groupId?.takeIf { it != -1 }?.toString()
                    )::load
                )
            },
            onSuccess = { result ->
                when (result) {
                    is SuccessResult -> {
                        // The grid is made visible before the new data is posted to the observer.
                        onSuccess.invoke()
                        viewModel.classificationLiveData.value = result.data
                    }
                    is FailureResult -> onFailure.invoke()
                    is ErrorResult -> onFailure.invoke()
                }
            },
            onFailure = { error: Throwable ->
                error.printStackTrace()
                onFailure.invoke()
            }
        )
    }
}
