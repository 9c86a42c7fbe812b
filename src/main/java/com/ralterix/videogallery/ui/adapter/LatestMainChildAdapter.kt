/*
 * Builds a home feed from sourceList: a HomeHeadMovieResp becomes a titled horizontal movie strip,
 * a HomeMovieBean a titled two-column grid with a more link, a ToggleHolder an ad slot, and
 * anything else an empty row. Each section row makes its own MovieAdapter, whose item clicks open
 * DetailActivity and whose collect icon goes through MovieCollectClickListener along with this
 * adapter. adPositions must hold the ad entries' indexes before any ad row binds, since the ad
 * branch reads its first element. exposeAds and refreshAdRange gate ad exposure in the same way as
 * in the grid adapter.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeHeadMovieResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.activity.ListActivity
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.widget.ListEmptyView

class LatestMainChildAdapter(val activity: FragmentActivity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds entries of mixed types in display order; the view type is chosen by each entry's
     * class.
     */
    val sourceList = ArrayList<Any>()
    private val emptyViewType = -1
    private val headMovieViewType = 1
    private val adViewType = 2


    override fun getItemCount(): Int = sourceList.size
    /**
     * For [HomeHeadMovieResp, ToggleHolder, HomeMovieBean, a String] this gives 1, 2, 0 and -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sourceList[position]) {
            is HomeHeadMovieResp -> {
                headMovieViewType
            }

            is HomeMovieBean -> {
                0
            }

            is ToggleHolder -> {
                adViewType
            }

            else -> {
                emptyViewType
            }
        }
    }

    /**
     * Both section types inflate the same layout, so they differ only in the holder class and how
     * it is bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headMovieViewType -> {
                TitleChildListViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_main_home_movie, parent, false)
                )
            }

            0 -> {
                TitleMoreChildViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_main_home_movie, parent, false)
                )
            }

            adViewType -> {
                AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_ad, parent, false)
                )
            }

            else -> {
                EmptyListViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_empty, parent, false)
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is EmptyListViewHolder -> {

            }

            is TitleChildListViewHolder -> {
                val headMovie: HomeHeadMovieResp = sourceList[position] as HomeHeadMovieResp
                // A holder whose inner list already shows this section's movies is not rebound; a
                // recycled holder gets the new section's title and movies.
                if ((holder.childList.adapter as? MovieAdapter)?.data === headMovie.movie_list) {
                    return
                }
                holder.titleView?.apply {
                    text = headMovie.group_name
                }
                val itemLayout = R.layout.item_home_head_movie
                // The adapter is given the section's list itself, which is what the identity check
                // above compares against on the next bind.
                val movieAdapter = MovieAdapter(headMovie.movie_list, itemLayout)
                movieAdapter.setEmptyView(ListEmptyView(holder.childList.context))
                holder.childList.layoutManager = LinearLayoutManager(holder.childList.context, RecyclerView.HORIZONTAL, false)
                holder.childList.adapter = movieAdapter
                movieAdapter.setOnItemClickListener { adapter, view, position ->
                    var movie = adapter.getItem(position) as MovieBean
                    DetailActivity.startSelf(view.context, movie.id.toString())
                }
                movieAdapter.addChildClickViewIds(R.id.iv_collect)
                // The strip passes 0 here while the grid branch passes 1, so the listener can tell
                // the two kinds of section apart.
                movieAdapter.setOnItemChildClickListener(MovieCollectClickListener(movieAdapter, this, 0))
            }

            is TitleMoreChildViewHolder -> {
                // Unlike the strip, the grid has no reuse check, so every bind creates a new
                // MovieAdapter, layout manager and listeners.
                val movieBean: HomeMovieBean = sourceList[position] as HomeMovieBean
                holder.titleView?.apply {
                    text = movieBean.group_name
                }
                holder.childList?.apply {
                    val gridAdapter = MovieAdapter(movieBean.movie_list)
                    gridAdapter.setEmptyView(ListEmptyView(holder.childList!!.context))
                    layoutManager = GridLayoutManager(holder.childList!!.context, 2)
                    adapter = gridAdapter
                    gridAdapter.setOnItemClickListener { adapter, view, position ->
                        var movie = adapter.getItem(position) as MovieBean
                        DetailActivity.startSelf(view.context, movie.id.toString())
                    }
                    gridAdapter.addChildClickViewIds(R.id.iv_collect)
                    gridAdapter.setOnItemChildClickListener(MovieCollectClickListener(gridAdapter, this@LatestMainChildAdapter, 1))
                }
                // Opens ListActivity for this section, passing its id and group name.
                holder.moreView.clickDelay {
                    it.context.startActivity(ListActivity.getLaunchIntent(it.context, movieBean.id, movieBean.group_name))
                }
            }

            is AdViewHolder -> {
                // The cast holds because AdViewHolder is only created for ToggleHolder entries.
                val adState: ToggleHolder = sourceList[position] as ToggleHolder
                val container: ViewGroup = holder.adContainer

                // 首个广告位已曝光时，其余广告位不再刷新
                if (position != adPositions[0] && (sourceList[adPositions[0]] as ToggleHolder).enabled) {
                    return
                }

                container.apply {
                    removeAllViews()
                    // enabled is set once, on the first bind while exposure is on, and nothing
                    // here clears it.
                    if (!adState.enabled && exposeAds) {
                        adState.enabled = true
                    }
                }
            }
        }
    }

    // 广告位置
    val adPositions = ArrayList<Int>()

    // 是否曝光广告
    private var exposeAds = true

    // 控制对应item是否曝光广告
    fun refreshAdRange(firstVisible: Int, lastVisible: Int, exposeAds: Boolean) {
        // false only stores the flag; true with -1 for either bound notifies nothing, otherwise
        // disabled ad slots within the inclusive range are rebound. For bounds 0 and 4 with
        // ToggleHolders at 2 (disabled) and 6, only row 2 is notified.
        this.exposeAds = exposeAds
        if (this.exposeAds) {
            if (firstVisible == -1) return
            if (lastVisible == -1) return

            val changeIndex = mutableListOf<Int>()

            sourceList.forEachIndexed { index, item ->
                if (index in firstVisible..lastVisible && item is ToggleHolder && !item.enabled) {
                    changeIndex.add(index)
                }
            }

            changeIndex.forEach {
                notifyItemChanged(it)
            }
        }
    }

    // 单条目点击回调: the favourite toggle, given the movie id and whether it is collected now
    @JvmField
    var itemClickListener: ((Any?, Any) -> Any)? = null
}
