package com.ralterix.videogallery.ui.fragment.main

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentLatestMainChildBinding
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.ui.adapter.LatestMainChildAdapter
import com.ralterix.videogallery.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Child tab of the latest list. Its content comes from the tab bean passed in the arguments.
 */
class LatestMainChildFragment : BaseFragment<MainViewModel, FragmentLatestMainChildBinding>() {
    private var tabBean: HomeTabBean? = null

    var isLoaded = false

    private var adapter: LatestMainChildAdapter? = null

    private var hasMore = false
    private var headMovie: HomeHeadMovieResp? = null

    private var lastRefreshTime: Long = 0
    private val items = ArrayList<Any>()
    var firstVisiblePos = -1
    var lastVisiblePos = -1

    companion object {
        const val defaultPosition = 0
    }

    override fun setListeners() {
        adapter?.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(data: Movie?) {
                VideoDetailsActivity.start(requireContext(), data!!)
            }

        }
    }

    override fun observeData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_latest_main_child
    }


    override fun initViews() {
        arguments?.let {
            // The cast is unchecked, so arguments missing "HomeTabBean" throw here instead of
            // leaving tabBean null.
            tabBean = it.getSerializable("HomeTabBean") as HomeTabBean
        }

        adapter = LatestMainChildAdapter(requireActivity())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter


        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var startPos = -1
                        var endPos = -1

                        val lm = recyclerView.layoutManager
                        if (lm != null && lm is LinearLayoutManager) {
                            startPos = lm.findFirstVisibleItemPosition()
                            endPos = lm.findLastVisibleItemPosition()
                            if (firstVisiblePos == -1 && lastVisiblePos == -1) {
                                firstVisiblePos = startPos
                                lastVisiblePos = endPos
                            }

                        }

                        // One second after scrolling stops, ads in the last idle visible range are
                        // refreshed, even if a new drag has begun.
                        binding.recyclerView.postDelayed({
                            adapter?.refreshAdRange(startPos, endPos, true)
                        }, 1000)


                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Dragging passes -1, -1 with false, which tells the adapter to stop
                        // refreshing ads while the list moves.
                        adapter?.refreshAdRange(-1, -1, false)
                    }
                }
            }
        })


        // Marks when this view was built. The loading state starts cleared.
        lastRefreshTime = System.currentTimeMillis()
        setLoadingState(null)
        // The scope is created here and never cancelled. The block only returns early when the
        // adapter is null.
        MainScope().launch(Dispatchers.Main) {
            Log.d("MovieAdAdapter", "requestPagedVideos 开始")

            adapter ?: return@launch


        }


    }


    override fun lazyLoad() {
        tabBean?.let {
            // Two independent requests run. Each one's result overwrites the loading state, so the
            // one that finishes last decides what shows.
            viewModel.launchCoroutine({ viewModel.getPersonalRecommend(it.id.toString()) }, {
                setLoadingState(it.data)
                if (it.code == 1) {

                } else {
                    // Any code other than 1 shows the server message as a toast.
                    ToastUtils.showToast(it.msg)
                }
            }, {
                setLoadingState(null)
            })

            viewModel.loadTabData(it.id.toString(), { resp ->
                setLoadingState(resp.data?.data)
            }, {
                setLoadingState(it)
            })
        }
    }

}
