/*
 * Shows a paged grid of movies that can be filtered, with pull-to-refresh and load-more. Four tab
 * buttons open one shared dropdown grid. Picking an entry stores its value in a filter field,
 * resets paging and calls loadMovies, which passes the page, keyword and every filter to the view
 * model. Results come back through the view model's live data, and observeData finishes the
 * refresh layout and toggles the empty text. Favourite taps go to the network, and collect events
 * from the event bus update the matching rows.
 */
package com.ralterix.videogallery.ui.fragment.choose

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentChannelBinding
import com.ralterix.videogallery.event.CollectEvent
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.classification.TabsLoadedCallback
import com.ralterix.videogallery.ui.activity.detail.AddCollectTask
import com.ralterix.videogallery.ui.activity.detail.RemoveCollectRequest
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.ui.adapter.ChannelAdapter
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.widget.ListEmptyView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChannelFragment(
) : BaseFragment<ChooseViewModel, FragmentChannelBinding>(), OnLoadMoreListener, OnRefreshListener {

    /**
     * Sent to getMovieList as a string. onLoadMore adds one to it, while onRefresh and a dropdown
     * pick set it back to 1.
     */
    var page = 1
    /**
     * Holds the value of the picked dropdown entry and stays null until a pick; loadMovies sends
     * this and the other filter fields as typeId, sortId, areaId and yearId.
     */
    var typeName: String? = null // typeName
    var sortName: String? = null // sortName
    var areaName: String? = null // areaId
    /**
     * When true, a non-empty result also finishes the refresh and resets the no-more-data state.
     * The observer clears it after any non-empty result.
     */
    var isRefreshing = false
    var yearName: String? = null // yearId
    var keyword: String? = null // keyword
    /**
     * Set to true only by loadTypesForVideoType, when it gets a non-empty video type.
     */
    var hasVideoType = false
    /**
     * Lazy because requireActivity needs the fragment to be attached.
     */
    val adapter by lazy {
        ChannelAdapter(requireActivity())
    }

    /**
     * Compared with the tab index in showDropdown and updateTabArrows. There, 0 is the type tab, 1
     * (TAB_TYPE) the area tab, 2 (TAB_AREA) the year tab and 3 (TAB_SORT) the sort tab.
     */
    @JvmField val TAB_TYPE = 1
    @JvmField val TAB_AREA = 2
    @JvmField val TAB_SORT = 3
    /**
     * Stays -1 until the first dropdown opens.
     */
    @JvmField var selectedTab = -1
    /**
     * sortTypes backs dropdown index 3, and the three children lists back indexes 0, 1 and 2.
     */
    val sortTypes = mutableListOf<MovieSortTypeBean>()
    val typeChildren = mutableListOf<MovieTypeChildrenBean>()
    val areaChildren = mutableListOf<MovieTypeChildrenBean>()
    val yearChildren = mutableListOf<MovieTypeChildrenBean>()
    /**
     * All four tabs share this list, which is cleared and refilled on each open. The adapter holds
     * the same list, so notifyDataSetChanged shows the refill.
     */
    private val dropdownItems = arrayListOf<SelectBean>()
    private val dropdownAdapter = ChannelSelectAdapter(dropdownItems)

    override fun initViews() {
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        // 搜索
        binding.searchIcon.clickDelay {
            Router.withSearchRouter()
                .navigate()
        }


        // Opens the detail route with the movie's id under the "collectId" key.
        adapter.itemClickListener = { movie -> // 详情页
            Router.withDetailsRouter()
                .withInt("collectId", movie.id)
                .navigate()
        }

        adapter.childClickIds = listOf(R.id.iv_collect)
        // Only iv_collect is handled; the view id is passed on but not used by the toggle.
        adapter.childClickListener = { viewId, movie ->
            when (viewId) {
                R.id.iv_collect -> toGlobalCollectDialog(viewId, movie)
            }
        }

        // Each tab's callback stores the entry's value as the filter, shows its key as the tab
        // label and reloads.
        binding.typeTab.setOnClickListener {
            showDropdown(0) { item ->
                typeName = item.value
                binding.channelType.text = item.key
                loadMovies()
            }
        }
        binding.areaTab.setOnClickListener {
            showDropdown(1) { item ->
                areaName = item.value
                binding.channelArea.text = item.key
                loadMovies()
            }
        }
        binding.yearTab.setOnClickListener {
            showDropdown(2) { item ->
                yearName = item.value
                binding.channelYear.text = item.key
                loadMovies()
            }
        }
        binding.sortTab.setOnClickListener {
            showDropdown(3) { item ->
                sortName = item.value
                binding.channelSort.text = item.key
                loadMovies()
            }
        }
        // Hides the dropdown without changing any filter or reloading.
        binding.closeView.clickDelay { binding.dropdownContainer.isVisible = false }

    }

    override fun initData() {


    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Unchecked cast of the view model's live data; an element type other than MovieBean would
     * only fail when the list is used.
     */
    override fun observeData() {
        (viewModel.liveData as LiveData<List<MovieBean>>).observe(this) { it ->
            if (it.isNotEmpty()) {
                binding.tvEmpty.isVisible = false
                if (isRefreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.resetNoMoreData()
                }
                // A load-more page is appended after the list, a first page replaces it.
                ChannelLambda(this, 0)(MovieResp(ArrayList(it)))
                isRefreshing = false
            } else {
                // An empty first page shows the empty text. For an empty later page, such as page
                // 3, only load-more is finished and the rows already shown stay.
                if (page == 1) {
                    binding.tvEmpty.isVisible = true
                } else {
                    binding.smartRefreshLayout.finishLoadMore()

                }
            }

        }
    }

    companion object {
        const val TYPE_ALL = 0
        /**
         * Does nothing for an empty video type. The type must parse as an Int, so "2" works, while
         * "abc" throws NumberFormatException before any request.
         */
        fun loadTypesForVideoType(
            instance: ChannelFragment,
            videoType: String
        ) {
            // 根据传入的 videoType 加载对应的数据

            if (videoType.isNotEmpty()) {
                instance.hasVideoType = true
                // Hidden on success. On error, NetworkRetryAction receives the fragment, the same
                // video type and 1.
                instance.showLoading(null)
                TypeAndTabHelper.initAllMovieTypeByVideoType(
                    videoType.toInt(),
                    onError = NetworkRetryAction(instance, videoType, 1),
                    onSuccess = {
                    instance.hideLoading()
                    TypeAndTabHelper.getChooseTabs(TabsLoadedCallback(1, instance))
                })
            }
        }
    }


    /**
     * Lets callers holding a fragment skip passing the instance.
     */
    fun loadTypesForVideoType(videoType: String) = loadTypesForVideoType(this, videoType)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        isRefreshing = true
        loadMovies()
    }

    /**
     * Restarts from page 1, keeping every filter and the keyword.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        isRefreshing = false
        loadMovies()
    }

    /**
     * 加载视频数据
     */
    fun loadMovies() {
        // Hidden again by either the cancel block or the completion block below.
        showLoading(null)

        viewModel.getMovieList(
            page.toString(),
            keyword = keyword, sortId = sortName, typeId = typeName, yearId = yearName, areaId = areaName,
            cancel = {
                hideLoading()
            }
        ) {
            // Both finish calls are made because this block does not know whether a refresh or a
            // load-more started the request.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            hideLoading()
        }
    }

    override fun initRecyclerView() {
        adapter.init(binding.movieList)
        // The adapter's header is set to an empty-list view.
        adapter.headerView = ListEmptyView(requireContext())

        // dropdownList
        binding.dropdownList.apply {
            // Dropdown entries are laid out four per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = dropdownAdapter
            dropdownAdapter.setEmptyView(
                ListEmptyView(requireContext()).apply {
                    text = ""
                })
        }

        // Runs after the refresh layout and lists are set up, so the dropdown data starts loading
        // once the views exist.
        loadChannelTypes()
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_channel
    }


    /**
     * 加载排序分类数据
     */
    fun loadChannelTypes() {
        showLoading(null)
        // Both requests start at once. Only the sort-types completion hides the loading view. The
        // list is cleared first so that a repeated load replaces the entries instead of doubling
        // them.
        viewModel.getSortTypes(
            {
                sortTypes.clear()
                sortTypes.addAll(it)
            }
        ) {
            hideLoading()
        }
        viewModel.getChannelTabs(ChannelTabsCallback(this), { CancelAction(this, 4)() })
    }


    /**
     * Fills the shared list from the source for tabIndex and opens the grid. An index outside 0–3
     * opens it empty, which shows the empty view.
     */
    fun showDropdown(tabIndex: Int, onSelected: (SelectBean) -> Unit) {
        selectedTab = tabIndex
        updateTabArrows(tabIndex)
        dropdownItems.clear()
        when (tabIndex) {
            0 -> typeChildren.forEach {
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }

            TAB_TYPE -> areaChildren.forEach {
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }

            TAB_AREA -> yearChildren.forEach {
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }


            TAB_SORT -> sortTypes.forEach {
                dropdownItems.add(SelectBean(it.name, it.id))
            }
        }

        dropdownAdapter.notifyDataSetChanged()
        // The listener is replaced on every open, so a click always runs the onSelected of the tab
        // opened last.
        dropdownAdapter.setOnItemClickListener { _, _, position ->
            val item = dropdownAdapter.data[position]

            binding.dropdownContainer.isVisible = false

            // A new filter starts again at page 1, as onRefresh and the tab listener do.
            page = 1
            isRefreshing = false
            onSelected(item)
        }

        binding.dropdownContainer.isVisible = true
    }

    /**
     * All arrows are reset first, so only the arrow of the chosen tab is turned 180 degrees. For
     * example, index 2 turns yearArrow, and -1 leaves all of them at 0.
     */
    fun updateTabArrows(selectedTab: Int) {
        binding.typeArrow.rotation = 0f
        binding.areaArrow.rotation = 0f
        binding.yearArrow.rotation = 0f
        binding.sortArrow.rotation = 0f
        when (selectedTab) {
            0 -> binding.typeArrow.rotation = 180f
            TAB_TYPE -> binding.areaArrow.rotation = 180f
            TAB_AREA -> binding.yearArrow.rotation = 180f
            TAB_SORT -> binding.sortArrow.rotation = 180f
        }
    }


    /**
     * The collect icon's favourite toggle: a collected movie is removed from the favourites, any
     * other is added; the icon and the toast follow the answer.
     */
    fun toGlobalCollectDialog(@Suppress("UNUSED_PARAMETER") viewId: Int, movie: MovieBean) {
        // Is -1 when the movie is no longer in the adapter's list. It is captured before the
        // request so the answer can update that row.
        val index = adapter.sourceList.indexOf(movie)
        val id = movie.id.toString()
        // The movie's current is_collect flag chooses between the remove request and the add task.
        if (movie.is_collect) {
            viewModel.launchCoroutine(
                { ApiClientHelper.executeRequest(RemoveCollectRequest(id)) },
                { CollectIdsCoroutine(FavoriteToggleLambda(this, index, 0), id, { CancelAction(this, 8)() }).apply { result = it }.collect() },
                { CancelAction(this, 8)() }
            )
        } else {
            viewModel.launchCoroutine(
                AddCollectTask(id),
                { handleCollectResult(it, id, FavoriteToggleLambda(this, index, 1), { CancelAction(this, 9)() }) },
                { CancelAction(this, 9)() }
            )
        }
    }

    /**
     * Delivered on the main thread because it changes adapter rows. Each id in the event is
     * checked against every row, so all rows with that id get the new collected state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectEvent) {
        event.list.forEach { movieId ->
            adapter.sourceList.forEachIndexed { index, movie ->
                if (movieId == movie.id) {
                    adapter.setCollected(index, event.isCollect)
                }
            }
        }
    }
}
