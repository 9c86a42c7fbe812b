/*
 * Shows the restricted film list while teenage mode is on, three to a row and 30 per page.
 * initView builds the grid and asks for the first page; a pull resets page to 1 and a load-more
 * bumps it, both calling loadMovies again, which passes the answer to TeenageFilmLambda and
 * TeenageRefreshLambda. The screen listens to TeenageModeUtil from initData to onDestroy and hands
 * over to MainActivity as soon as the mode is reported off.
 */
package com.ralterix.videogallery.teenage

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityTeenageFilmBinding
import com.ralterix.videogallery.net.ApiClientHelper
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.adapter.MovieAdAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The start screen while teenage mode is on: the restricted film list from the server. A tap opens
 * the film's detail; back asks for the password to leave the mode, and once the mode is off the
 * main screen takes over.
 */
class TeenageFilmActivity : BaseActivity<BaseViewModel, ActivityTeenageFilmBinding>(),
    OnRefreshLoadMoreListener, TeenageModeListener {

    var movieAdapter: MovieAdAdapter? = null

    var isLoadingMore = false

    /**
     * Page sent with the next request, starting at 1; after one refresh and two load-mores it is
     * 3.
     */
    var page = 1

    override fun getLayoutId(): Int = R.layout.activity_teenage_film

    override fun initData() {
        // Paired with removeListener in onDestroy, so mode changes stop reaching a destroyed
        // screen.
        TeenageModeUtil.addListener(this)
    }

    override fun initView() {
        movieAdapter = MovieAdAdapter(this, 0, 0)
        movieAdapter?.onItemClickListener = TeenageCallbackHandler(0, this)
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        dataBinding.recyclerView.adapter = movieAdapter
        dataBinding.emptyView.setEmptyText("暂无内容")
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(this)
        dataBinding.mustBackAny.clickDelay { TeenageFilmLambda(this, 1).invoke(it) }
        // The first page is requested as soon as the views exist, without waiting for a pull.
        loadMovies()
    }

    override fun initDataObserver() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        isLoadingMore = false
        loadMovies()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so loadMovies asks for the next one.
        page++
        isLoadingMore = true
        loadMovies()
    }

    fun loadMovies() {
        val params = hashMapOf<String, Any?>("page" to page.toString(), "pageSize" to "30")
        viewModel.launchCoroutine(
            { ApiClientHelper.executeRequest { ApiClientHelper.client.getTeenageMovies(params) } },
            { result ->
                if (result is SuccessResult) {
                    // Only a success passes result.data on, to TeenageFilmLambda with selector 0;
                    // a failure code or a thrown error both go to TeenageRefreshLambda with
                    // selector 1.
                    TeenageRefreshLambda(this, 0).invoke()
                    TeenageFilmLambda(this, 0).invoke(result.data)
                } else {
                    TeenageRefreshLambda(this, 1).invoke()
                }
            },
            { TeenageRefreshLambda(this, 1).invoke() }
        )
    }

    /** With the first flag set the list is replaced by the empty view, shown when the second is set. */
    fun updateEmptyView(hasData: Boolean, isNetworkError: Boolean) {
        if (hasData) {
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.emptyView.visibility = if (isNetworkError) View.VISIBLE else View.GONE
        } else {
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.emptyView.visibility = View.GONE
        }
    }

    fun finishRefreshing() {
        // Ends both the refresh and the load-more animation, so one call serves whichever gesture
        // started the request.
        dataBinding.refreshLayout.finishRefresh()
        dataBinding.refreshLayout.finishLoadMore()
        isLoadingMore = false
    }

    override fun onModeChanged(isOpen: Boolean) {
        if (!isOpen) {
            // Only a switch to off acts here; the mode turning on leaves this screen in place.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onRestrictionLifted() {
    }

    override fun onDestroy() {
        super.onDestroy()
        TeenageModeUtil.removeListener(this)
    }
}
