package com.ralterix.videogallery.ui.fragment.choose

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentChannelBinding
import com.ralterix.videogallery.event.CollectEvent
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

    private var page = 1
    private var typeName: String? = null // typeName
    private var sortName: String? = null // sortName
    private var areaName: String? = null // areaId
    private var isRefreshing = false
    private var yearName: String? = null // yearId
    private var keyword: String? = null // keyword
    private var hasVideoType = false
    private val adapter by lazy {
        ChannelAdapter(requireActivity())
    }

    private val TAB_TYPE = 1
    private val TAB_AREA = 2
    private val TAB_SORT = 3
    private var selectedTab = -1
    private val sortTypes = mutableListOf<MovieSortTypeBean>()
    private val typeChildren = mutableListOf<MovieTypeChildrenBean>()
    private val areaChildren = mutableListOf<MovieTypeChildrenBean>()
    private val yearChildren = mutableListOf<MovieTypeChildrenBean>()
    private val dropdownItems = mutableListOf<SelectBean>()
    private val dropdownAdapter = ChannelSelectAdapter(dropdownItems)

    override fun initViews() {
        binding.smartRefreshLayout.setOnRefreshListener(this)
        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        // 搜索
        binding.searchIcon.clickDelay {
            Router.withSearchRouter()
                .navigate()
        }


        adapter.setOnItemClickListener { _, _, position -> // 详情页
            Router.withDetailsRouter()
                .withInt("collectId", adapter.sourceList[position].id)
                .navigate()
        }

        adapter.addChildClickViewIds(R.id.iv_collect)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_collect -> toGlobalCollectDialog(view, adapter.sourceList[position])
            }
        }

        binding.typeTab.setOnClickListener {
            showDropdown(0) { item ->
                typeName = item.value
                binding.channelType.text = item.label
                loadMovies()
            }
        }
        binding.areaTab.setOnClickListener {
            showDropdown(1) { item ->
                areaName = item.value
                binding.channelArea.text = item.label
                loadMovies()
            }
        }
        binding.yearTab.setOnClickListener {
            showDropdown(2) { item ->
                yearName = item.value
                binding.channelYear.text = item.label
                loadMovies()
            }
        }
        binding.sortTab.setOnClickListener {
            showDropdown(3) { item ->
                sortName = item.value
                binding.channelSort.text = item.label
                loadMovies()
            }
        }
        binding.closeView.clickDelay { binding.dropdownContainer.isVisible = false }

    }

    override fun initData() {


    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun observeData() {
        viewModel.liveData.observe(this) { it ->
            if (it.isNotEmpty()) {
                binding.tvEmpty.isVisible = false
                // isRefreshing is only set true by onLoadMore, so finishRefresh and
                // resetNoMoreData run only for a non-empty result that follows a load-more
                // request.
                if (isRefreshing) {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.resetNoMoreData()
                }
                isRefreshing = false
                // setList replaces the whole list with the returned page rather than appending to
                // it.
                adapter.setList(it)
            } else {
                // An empty result on the first page shows the empty view. On later pages it only
                // ends the load-more animation, and page keeps its incremented value.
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
         * This takes the fragment as a parameter because companion functions have no instance of
         * their own. An empty videoType does nothing, and a value that is not an integer makes
         * toInt throw.
         */
        fun loadTypesForVideoType(
            instance: ChannelFragment,
            videoType: String
        ) {
            // 根据传入的 videoType 加载对应的数据

            if (videoType.isNotEmpty()) {
                // This is set before loading starts. Movies are loaded only after the types for
                // this videoType have been initialised.
                instance.hasVideoType = true
                instance.showLoading(null)
                TypeAndTabHelper.initAllMovieTypeByVideoType(
                    videoType.toInt(),
                    cancel = {
                        instance.hideLoading()
                    }
                ) {
                    instance.hideLoading()
                    instance.loadMovies()
                }
            }
        }
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page is advanced before the request, so the next loadMovies call asks for the following
        // page.
        page++
        isRefreshing = true
        loadMovies()
    }

    /**
     * Refresh restarts from the first page and clears the load-more flag before reloading.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        isRefreshing = false
        loadMovies()
    }

    /**
     * 加载视频数据
     */
    private fun loadMovies() {
        // Loading is hidden in both the cancel and the completion callback, so every showLoading
        // here is paired with one hideLoading.
        showLoading(null)

        viewModel.getMovieList(
            page.toString(),
            keyword = keyword, sortId = sortName, typeId = typeName, yearId = yearName, areaId = areaName,
            cancel = {
                hideLoading()
            }
        ) {
            // Both indicators are finished because the same request serves pull-to-refresh and
            // load-more.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            hideLoading()
        }
    }

    override fun initRecyclerView() {
        adapter.init(binding.movieList)
        // The empty view is attached as a header, so it is part of the list's own adapter content.
        adapter.headerView = ListEmptyView(requireContext())

        // dropdownList
        binding.dropdownList.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = dropdownAdapter
            dropdownAdapter.setEmptyView(
                ListEmptyView(requireContext()).apply {
                    text = ""
                })
        }

        // Sort types are requested once when the list is set up. Until they arrive, the sort
        // dropdown shows the empty view.
        loadChannelTypes()
    }



    override fun getLayoutId(): Int {
        return R.layout.fragment_channel
    }


    /**
     * 加载排序分类数据
     */
    private fun loadChannelTypes() {
        showLoading(null)
        viewModel.getSortTypes(
            {
                // The list is cleared before adding, so a repeated response replaces the entries
                // instead of duplicating them.
                sortTypes.clear()
                sortTypes.addAll(it)
            }
        ) {
            hideLoading()
        }
    }


    /**
     * The dropdown list is rebuilt on each open. The click listener is replaced every time, so
     * only the latest onSelected callback receives the selection.
     */
    private fun showDropdown(tabIndex: Int, onSelected: (SelectBean) -> Unit) {
        selectedTab = tabIndex
        updateTabArrows(tabIndex)
        dropdownItems.clear()
        when (tabIndex) {
            0 -> typeChildren.forEach {
                // Ids are stored as strings because SelectBean.value is handed straight to the
                // request filters.
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }

            // Tab indexes are matched by value: 1 fills the dropdown with area entries, 2 with
            // year entries and 3 with sort entries, so TAB_TYPE here selects the area list.
            TAB_TYPE -> areaChildren.forEach {
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }

            TAB_AREA -> yearChildren.forEach {
                dropdownItems.add(SelectBean(it.name, it.id.toString()))
            }


            TAB_SORT -> sortTypes.forEach {
                // Sort ids are used as they are, without toString.
                dropdownItems.add(SelectBean(it.name, it.id))
            }
        }

        // The whole grid is redrawn because the backing list was cleared and refilled in place.
        dropdownAdapter.notifyDataSetChanged()
        dropdownAdapter.setOnItemClickListener { _, _, position ->
            val item = dropdownAdapter.data[position]

            // The dropdown is hidden before the callback runs, so the reload triggered by the
            // selection starts with the panel closed.
            binding.dropdownContainer.isVisible = false

            onSelected(item)
        }

        binding.dropdownContainer.isVisible = true
    }

    /**
     * All arrows are reset first so that only the open tab's arrow points up. Any other index
     * leaves every arrow at 0.
     */
    private fun updateTabArrows(selectedTab: Int) {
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
     * This runs on the main thread because it changes adapter items. Each id in the event is
     * compared against every loaded movie, so duplicates update all matching rows.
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
