/*
 * Opens with a movie id extra and shows a loading message while the view model fetches the detail;
 * it also asks the server whether the movie is a favourite. The detail LiveData is applied by
 * DetailActionLambda kind 0, and the other kinds of that class serve the favourite check and the
 * back, play, description, heart and source taps. The "guess you like" grid is a three-column
 * MovieAdapter built on movieItems.
 */
package com.ralterix.videogallery.ui.activity.detail

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityDetailBinding
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieDetailResp
import com.ralterix.videogallery.ui.adapter.MovieAdapter

/**
 * Movie detail: the movie's page, its favourite state, the "guess you like" grid and the way to play.
 * Every movie item, banner, history card and search result opens it with the movie id.
 */
class DetailActivity : BaseActivity<DetailViewModel, ActivityDetailBinding>() {

    companion object {
        const val DETAIL_ID = 0
        const val DEFAULT_FLAG = 0
        private const val EXTRA_ID = "id"

        @JvmStatic
        fun startSelf(context: Context, id: String) {
            context.startActivity(Intent(context, DetailActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }

    var movieDetail: MovieDetailResp? = null
    val movieItems = ArrayList<MovieBean>()
    @JvmField
    val movieAdapter = MovieAdapter(movieItems)

    /** The favourite state has come from the server; the heart toggles only after that. */
    var hasLoaded = false
    var isFavorite = false

    override fun getLayoutId() = R.layout.activity_detail

    override fun initData() {
        // A missing id becomes an empty string, and that empty id is still sent to both requests.
        val id = intent.getStringExtra(EXTRA_ID) ?: ""
        postShowLoading("加载中")
        // The success and failure callbacks both hide the loading message shown above, so it goes
        // away whatever the outcome.
        viewModel.getDetail(id, { postHideLoading() }, { postHideLoading() })
        // The favourite check hands its two outcomes to DetailActionLambda kind 1 and
        // CollectResultLambda kind 0.
        viewModel.checkCollect(id, DetailActionLambda(this, 1), CollectResultLambda(this, 0))
    }

    override fun initView() {
        dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        dataBinding.recyclerView.adapter = movieAdapter
        // One listener serves both whole-item taps and child-view taps, and R.id.iv_collect is the
        // only child view registered as clickable.
        val itemClickListener = DetailItemClickListener(this)
        movieAdapter.setOnItemClickListener(itemClickListener)
        movieAdapter.addChildClickViewIds(R.id.iv_collect)
        movieAdapter.setOnItemChildClickListener(itemClickListener)
        dataBinding.scrollView.setOnScrollChangeListener(DetailScrollListener(this))

        dataBinding.backButton.clickDelay(DetailActionLambda(this, 2))
        dataBinding.gotoLayout.clickDelay(DetailActionLambda(this, 3))
        findViewById<android.view.View>(R.id.must_desc_any).clickDelay(DetailActionLambda(this, 4))
        // The heart view is looked up with ?., so a layout without it skips this binding; the
        // lookups just above and below assume their views exist.
        findViewById<ImageView>(R.id.iv_detail_collect)?.clickDelay(DetailActionLambda(this, 5))
        findViewById<android.view.View>(R.id.must_source_any).clickDelay(DetailActionLambda(this, 6))
    }

    override fun initDataObserver() {
        viewModel.detailLiveData.observe(this) { DetailActionLambda(this, 0).invoke(it) }
    }
}
