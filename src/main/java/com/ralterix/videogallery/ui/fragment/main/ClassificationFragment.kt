/*
 * Shows a paged three-column grid of videos for one video type read from the fragment arguments.
 * initViews reads the type id and builds the adapter and grid, setListeners wires item clicks,
 * pull-to-refresh and load-more, and lazyLoad asks for the first page. Each refresh or load-more
 * sets page and isLoadingMore, then calls requestPage. The view model answers through
 * listLiveData, and observeData puts that result into the adapter, appending on load-more and
 * replacing otherwise. When scrolling stops, the adapter is asked to refresh ads in the visible
 * range one second later, and a drag tells it to stop.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentClassificationBinding
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.ralterix.videogallery.utils.ToastUtils
import com.ralterix.videogallery.utils.isHappyFilm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassificationFragment : BaseFragment<MainViewModel, FragmentClassificationBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    var adapter: MovieAdAdapter? = null

    /**
     * -1 means no type id came in the arguments; then no listeners are set, no request is made and
     * the empty view shows.
     */
    private var videoTypeId = -1
    /**
     * 1-based page number: onRefresh resets it to 1 and onLoadMore increments it before the
     * request is sent.
     */
    var page = 1
    /**
     * Set by onLoadMore and cleared after observeData handles the next result; it decides whether
     * the adapter appends and which notify call runs.
     */
    var isLoadingMore = false
    /**
     * Filled only at the first idle that finds a GridLayoutManager, and not reset after that.
     */
    var firstVisiblePos = -1
    var lastVisiblePos = -1
    override fun setListeners() {
        // With no type id there is nothing to page through, so refresh and load-more stay unwired.
        if (videoTypeId != -1) {
            binding.refreshLayout.setOnRefreshListener(this)
            binding.refreshLayout.setOnLoadMoreListener(this)
        }
        adapter?.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(data: MovieBean?) {
                // Opens the detail screen with the clicked movie's id as text.
                DetailActivity.startSelf(requireContext(), data!!.id.toString())
            }

        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // The visible range is read only when the layout manager is a
                    // GridLayoutManager; otherwise the adapter gets -1..-1.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var startPos = -1
                        var endPos = -1
                        val lm = recyclerView.layoutManager
                        if (lm != null && lm is GridLayoutManager) {
                            startPos = lm.findFirstVisibleItemPosition()
                            endPos = lm.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = startPos
                                lastVisiblePos = endPos
                            }
                        }

                        // The task keeps the range captured at this idle and runs one second
                        // later, whatever the scroll state is by then.
                        binding.recyclerView.postDelayed({
                            adapter?.refreshAdRange(startPos, endPos, true)
                        }, 1000)
                    }


                    // Starting a drag sends no range and false, the counterpart of the delayed
                    // call with true.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })
    }

    /**
     * show hides the list, and isShowEmptyView then picks whether the empty view appears; for
     * example, (true, false) hides both, and (false, any) shows only the list.
     */
    fun showEmptyView(show: Boolean, isShowEmptyView: Boolean) {
        if (show) {
            binding.recyclerView.visibility = View.GONE
            if (isShowEmptyView == true) {
                binding.emptyView.visibility = View.VISIBLE
            } else {
                binding.emptyView.visibility = View.GONE
            }
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    companion object {
        const val defaultPosition = 0
    }

    /**
     * Both the success and failure callbacks only end the refresh and load-more animations; the
     * data itself arrives through listLiveData.
     */
    fun requestPage() {

        setLoadingState(null)
        val sortField = if (isHappyFilm()) "hot" else "id"
        viewModel.requestPagedVideos(page.toString(), videoTypeId.toString(), sortField, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }, {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        })
    }

    override fun observeData() {
        // Example: page 1 with an empty list replaces the adapter's content and shows the empty
        // view if it then holds no items; page 3 with an empty list only toasts, leaving the
        // adapter and the page counter at 3.
        viewModel.listLiveData.observe(this) {
            setLoadingState(null)
            val data = (it as MovieResp?)?.list
            if (data == null || data.size == 0) {
                if (page == 1) {
                    adapter?.replaceAll(data, isLoadingMore)
                    showEmptyView((adapter?.itemCount ?: 0) == 0, true)
                } else {
                    ToastUtils.showToast(R.string.load_more_error)
                }
            } else {
                // replaceAll with no list leaves the adapter as it is; addAd then appends on
                // load-more and replaces otherwise.
                adapter?.replaceAll(null, false)

                adapter?.addAd(data, isLoadingMore)

                showEmptyView((adapter?.itemCount ?: 0) == 0, false)
            }

            // On load-more, only the new range is announced, starting at getRealSize() (or 0 when
            // empty) with the new list's length; for example, 5 items and getRealSize() 20
            // announce positions 20 to 24. Other results redraw everything.
            adapter?.let { adapter ->
                if (isLoadingMore) {
                    val startPosition = if (adapter.getItemCount() > 0) {
                        adapter.getRealSize()
                    } else {
                        0
                    }

                    val insertCount = data?.size ?: 0

                    // 确保 insertCount 合法
                    if (insertCount > 0) {
                        binding.recyclerView.adapter?.notifyItemRangeInserted(
                            startPosition,
                            insertCount
                        )
                    }
                } else {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }

                // Cleared after every result, so the next one replaces the list unless onLoadMore
                // sets this again.
                isLoadingMore = false

            } ?: binding.recyclerView.adapter?.notifyDataSetChanged()


        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_classification
    }

    /**
     * Page is incremented before the request, so the result observed belongs to the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadingMore = true
        page++
        requestPage()
    }

    /**
     * Returning to page 1 with isLoadingMore false makes observeData replace the list instead of
     * appending.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadingMore = false
        page = 1
        requestPage()
    }

    override fun initViews() {
        // A missing bundle or key both give -1.
        videoTypeId = arguments?.getInt("videoTypeId", -1) ?: -1

        if (videoTypeId == -1) {
            showEmptyView(true, true)
        }
        adapter = MovieAdAdapter(requireActivity(), 2, 0)

        val layoutManager = GridLayoutManager(requireContext(), 3)

        // Rows whose view type is 1 take all three columns, and every other row takes one cell.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            private val spanCount = 3

            override fun getSpanSize(position: Int): Int {
                return if (adapter != null && adapter?.getItemViewType(position) == 1) {
                    spanCount
                } else {
                    1
                }
            }
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    /**
     * Nothing is requested without a type id.
     */
    override fun lazyLoad() {
        if (videoTypeId != -1) {
            requestPage()
        }
    }
}
