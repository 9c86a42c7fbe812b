/*
 * Shows movie groups with an ad row after each, built by setData from a list of HotMovieBean. A
 * group row holds a titled inner list, which is a horizontal line or a three-column grid depending
 * on isBtFilm, and a 'more' link. Ad rows are gated as in the home adapter: the first entry of
 * selectedPositions names the ad whose selected flag decides whether the others are handled.
 * refreshAdRange stores the ads switch and re-binds unselected ad rows in a range. setData appends
 * to selectedPositions without clearing it.
 */
package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HotMovieBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.ListActivity
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.widget.ListEmptyView

class MainSelectedAdapter(
    val activity: FragmentActivity,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Alternates groups and ads: even indices hold a HotMovieBean and odd indices an AdBean.
     */
    val items: ArrayList<Any> = ArrayList()

    /**
     * A copy of the list last passed to setData; this class never reads it.
     */
    val dataList: ArrayList<Any> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * Ad row indices added by setData; for three groups it holds 1, 3 and 5. Only element 0 is
     * read on bind.
     */
    val selectedPositions: ArrayList<Int> = arrayListOf()
    /**
     * Anything that is not an AdBean gets type 2 and is later cast to HotMovieBean.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is AdBean -> 1
            else -> 2
        }
    }

    var adsEnabled = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SelectedAdViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_main_selected_ad, parent, false)
                )
            }

            else -> SelectedViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_main_selected, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SelectedViewHolder -> {
                val bean = items[position] as HotMovieBean
                holder.titleView?.text = bean.sub_name
                holder.childList?.let {
                    // isBtFilm is checked twice, once for the row layout and once for the layout
                    // manager, so both choices agree only if it returns the same value within one
                    // bind.
                    val adapter = if (isBtFilm()) {
                        MovieAdapter(bean.list, R.layout.item_movie_bt_main)
                    } else {
                        MovieAdapter(bean.list)
                    }
                    adapter.setEmptyView(ListEmptyView(it.context))
                    it.layoutManager = if (isBtFilm()) {
                        LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
                    } else {
                        GridLayoutManager(it.context, 3)
                    }
                    it.adapter = adapter
                    // position is the index in the inner list, and the movie's id goes to
                    // DetailActivity as a String.
                    adapter.setOnItemClickListener { _, _, position ->
                        DetailActivity.startSelf(it.context, adapter.getItem(position).id.toString())
                    }
                }
                // The 'more' link opens the list for the group's id and sub_name.
                holder.moreView.clickDelay {
                    it.context.startActivity(
                        ListActivity.getLaunchIntent(
                            it.context,
                            bean.id,
                            bean.sub_name
                        )
                    )
                }
            }

            is SelectedAdViewHolder -> {
                val adViewBean = items[position] as AdBean
                // Only the row at selectedPositions[0] always passes; other ad rows return without
                // clearing their container once that first ad is selected.
                if (position != selectedPositions[0]) {
                    //非缓存广告：缓存的广告已展示时不再处理
                    val cacheAdBean = items[selectedPositions[0]] as AdBean
                    if (cacheAdBean.selected) return
                }
                holder.adContainer.removeAllViews()
                if (!adViewBean.selected && adsEnabled) {
                    //广告未展示时标记为已展示
                    adViewBean.selected = true
                }

            }
        }
    }

    class SelectedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var moreView: TextView = itemView.findViewById(R.id.moreView)
        var childList: RecyclerView? = itemView.findViewById(R.id.childList)

        init {
            titleView = itemView.findViewById(R.id.titleView)
        }
    }

    class SelectedAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adContainer: ViewGroup = itemView.findViewById(R.id.adContainer)
    }

    /**
     * channelId is the group's id as a String; selected is changed in place on bind.
     */
    data class AdBean(val channelId: String, var selected: Boolean = false)

    /** Drops the ad rows' places of an earlier load. */
    fun clearAd() {
        selectedPositions.clear()
    }

    /** One row per group, each followed by its ad row. */
    fun setData(list: List<HotMovieBean>) {
        // items and dataList are rebuilt, but selectedPositions only grows. Each group adds two
        // entries, so its ad sits at index*2+1; e.g. the group at index 2 is at 4 and its ad at 5.
        items.clear()
        dataList.clear()
        list.forEachIndexed { index, bean ->
            items.add(bean)
            items.add(AdBean(bean.id.toString()))
            selectedPositions.add(index * 2 + 1)
        }
        dataList.addAll(list)
        // A full refresh, because every position may have moved.
        notifyDataSetChanged()
    }

    //广告开始广告的索引范围
    fun refreshAdRange(
        startPosition: Int,
        endPosition: Int,
        adsStatus: Boolean
    ) {
        // Works like MainAdapter.refreshAdRange: it stores the switch, does nothing on a -1 bound,
        // and re-binds unselected ad rows in the inclusive range.
        adsEnabled = adsStatus
        if (adsEnabled) {
            if (startPosition == -1) return
            if (endPosition == -1) return
            val changeList = ArrayList<Int>()
            items.forEachIndexed { index, item ->
                if (index in startPosition..endPosition) {
                    if (item is AdBean) {
                        if (!item.selected) changeList.add(index)
                    }
                }

            }
            changeList.forEach {
                notifyItemChanged(it)
            }
        }
    }
}
