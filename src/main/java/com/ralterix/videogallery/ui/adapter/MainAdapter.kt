/*
 * Drives a mixed home-page list in which each entry of items is chosen by its runtime class: a
 * banner carousel, a horizontal tab strip, a horizontal type strip, a titled three-column movie
 * grid, or an ad row. getItemViewType maps the class to a view-type number, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the item back to that class, so the
 * three must stay in step. Clicks in the banner and in both strips re-bind the row stored in
 * cachedAdPosition, when it is set. Ad rows share each AdBean's selected flag with refreshAdRange,
 * and binding one reads the first entry of adPositions, which callers fill.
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
import com.bumptech.glide.Glide
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.net.bean.HomeBannerBean
import com.ralterix.videogallery.net.bean.HomeBannerResp
import com.ralterix.videogallery.net.bean.HomeMovieBean
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.ListActivity
import com.ralterix.videogallery.widget.CustomIndicator
import com.ralterix.videogallery.widget.ListEmptyView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * activity is used to build the strips' layout managers, to start ListActivity and to tie the
 * banner to a lifecycle.
 */
class MainAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by callers, who must send the matching notify call after changing it; any entry whose
     * class getItemViewType does not match is shown with the empty layout.
     */
    val items: ArrayList<Any> = ArrayList()

    override fun getItemCount() = items.size

    /**
     * -1 catches unknown classes, and banner rows use the literal 0, which onCreateViewHolder also
     * tests, so none of these constants may take the value 0.
     */
    private val viewTypeDefault = -1
    private val viewTypeClassification = 1
    private val viewTypeMovieType = 2
    private val viewTypeHomeMovie = 3
    private val viewTypeAd = 4

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is HomeBannerResp -> 0
            is HomeTabResp -> viewTypeClassification
            is MovieTypeBean -> viewTypeMovieType
            is HomeMovieBean -> viewTypeHomeMovie
            is AdBean -> viewTypeAd
            else -> viewTypeDefault
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // 首页轮播
                BannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_banner, parent, false)
                )
            }
            viewTypeClassification -> {
                // 分类
                ClassificationViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_classification, parent, false)
                )
            }
            viewTypeMovieType -> {
                // 影视
                MovieTypeViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_movie_type, parent, false)
                )
            }
            viewTypeHomeMovie -> {
                // 首页列表
                HomeMovieViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_home_movie, parent, false)
                )
            }
            viewTypeAd -> {
                AdViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_ad, parent, false)
                )
            }
            else -> {
                EmptyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_main_empty, parent, false)
                )
            }
        }
    }

    /**
     * Adapter position of a row that the banner and strip click handlers re-bind; null means there
     * is none. It is not assigned in this class, so a caller sets it.
     */
    var cachedAdPosition: Int? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is EmptyViewHolder -> {

            }
            is BannerViewHolder -> {
                val bannerResp = items[position] as HomeBannerResp
                // A new image adapter is built on every bind, so a recycled holder always shows
                // the list of the HomeBannerResp now bound to it.
                val adapter = object : BannerImageAdapter<HomeBannerBean>(bannerResp.list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: HomeBannerBean,
                        position: Int,
                        size: Int
                    ) {
                        // Glide is scoped to the item view, so the load follows that view's
                        // lifecycle; fitCenter fits the whole image inside the image view.
                        Glide.with(holder.itemView)
                            .load(data.url)
                            .fitCenter()
                            .into(holder.imageView)
                    }
                }
                // The banner is handed the activity so it can follow the activity's lifecycle.
                holder.banner.setAdapter(adapter).addBannerLifecycleObserver(activity)
                    .setIndicator(holder.indicator, false)
                // A banner click opens nothing here; it only re-binds the cached ad row.
                adapter.setOnBannerListener { _, _ ->
                    if (cachedAdPosition != null) {
                        notifyItemChanged(cachedAdPosition!!)
                    }
                }
            }
            is ClassificationViewHolder -> {
                val classificationResp = items[position] as HomeTabResp
                val classificationAdapter = MainClassificationAdapter(classificationResp.list)
                // classificationList is nullable, so if the layout lacks that id the strip gets no
                // layout manager or adapter, but the click listener below is still set.
                holder.classificationList?.let {
                    it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = classificationAdapter
                }
                classificationAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = classificationAdapter.getItem(position)
                    // The tab's key is converted with toInt and passed twice, as the list id and
                    // as the NewClassificationBean's first argument.
                    activity.startActivity(
                        ListActivity.getLaunchIntent(
                            activity,
                            bean.key.toInt(),
                            bean.name,
                            NewClassificationBean(bean.key.toInt())
                        )
                    )
                    // After starting the list screen, the cached ad row is re-bound, the same as
                    // for a banner click.
                    if (cachedAdPosition != null) {
                        notifyItemChanged(cachedAdPosition!!)
                    }
                }
            }
            is MovieTypeViewHolder -> {
                val bean = items[position] as MovieTypeBean
                // The children are copied into a new ArrayList, so the strip adapter holds its own
                // list object, not bean.children.
                val list = ArrayList<MovieTypeChildrenBean>()
                list.addAll(bean.children)
                val movieTypeAdapter = MainMovieTypeAdapter(list)
                holder.classificationList?.let {
                    it.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    it.adapter = movieTypeAdapter
                }
                movieTypeAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = movieTypeAdapter.getItem(position)
                    // A type entry opens the list with the child's id, -1 as the classification
                    // value and the same id again as movieTypeId; the tab strip uses its key in
                    // both places instead.
                    activity.startActivity(
                        ListActivity.getLaunchIntent(
                            activity,
                            bean.id,
                            bean.name,
                            NewClassificationBean(-1, movieTypeId = bean.id)
                        )
                    )
                    if (cachedAdPosition != null) {
                        notifyItemChanged(cachedAdPosition!!)
                    }
                }
            }
            is HomeMovieViewHolder -> {
                val bean = items[position] as HomeMovieBean
                holder.titleView?.text = bean.group_name
                holder.childList?.let {
                    // An empty movie_list makes the grid show ListEmptyView.
                    val adapter = MovieAdapter(bean.movie_list)
                    adapter.setEmptyView(ListEmptyView(it.context))
                    it.layoutManager = GridLayoutManager(it.context, 3)
                    it.adapter = adapter
                    // This position is the index in the inner grid and shadows the outer row
                    // position; the movie's id goes to DetailActivity as a String.
                    adapter.setOnItemClickListener { _, _, position ->
                        DetailActivity.startSelf(it.context, adapter.getItem(position).id.toString())
                    }
                }
                // The 'more' link opens the list for the group's id and name, with no
                // NewClassificationBean, unlike the two strips.
                holder.moreView.clickDelay {
                    it.context.startActivity(
                        ListActivity.getLaunchIntent(
                            it.context,
                            bean.id,
                            bean.group_name
                        )
                    )
                }
            }
            is AdViewHolder -> {
                val adViewBean = items[position] as AdBean
                // Only the row at adPositions[0] always passes. Any other ad row returns once that
                // first AdBean is selected, leaving its container as it was; e.g. with adPositions
                // [3, 7] and items[3].selected true, binding row 7 does nothing. The entry at
                // adPositions[0] must be an AdBean or the cast throws.
                if (position != adPositions[0]) {
                    //非缓存广告：缓存的广告已展示时不再处理
                    val cacheAdBean = items[adPositions[0]] as AdBean
                    if (cacheAdBean.selected) return
                }
                // The container is emptied on every bind that reaches here. The flag is set only
                // while ads are enabled, so with adsEnabled false the row stays unselected and
                // refreshAdRange can re-bind it later.
                holder.adContainer.removeAllViews()
                //广告未展示时标记为已展示
                if (!adViewBean.selected && adsEnabled) {
                    adViewBean.selected = true
                }
            }
        }
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var banner: Banner<HomeBannerBean, BannerImageAdapter<HomeBannerBean>> =
            itemView.findViewById(R.id.banner)
        var indicator: CustomIndicator = itemView.findViewById(R.id.custom_indicator)
    }

    class ClassificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var classificationList: RecyclerView? = null

        init {
            classificationList = itemView.findViewById(R.id.classificationList)
        }
    }

    class MovieTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var classificationList: RecyclerView? = null

        init {
            classificationList = itemView.findViewById(R.id.classificationList)
        }
    }

    class HomeMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView? = null
        var moreView: TextView = itemView.findViewById(R.id.moreView)
        var childList: RecyclerView? = itemView.findViewById(R.id.childList)

        init {
            titleView = itemView.findViewById(R.id.titleView)
        }

    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adContainer: ViewGroup = itemView.findViewById(R.id.adContainer)
    }

    /**
     * selected is changed in place and read by both onBindViewHolder and refreshAdRange; being a
     * data class, equality compares channelId and selected.
     */
    data class AdBean(val channelId: String,var selected: Boolean = false)

    /**
     * Written only by refreshAdRange and read when an ad row is bound.
     */
    var adsEnabled = true

    //广告开始广告的索引范围
    fun refreshAdRange(startPosition: Int, endPosition: Int, adsStatus: Boolean) {
        // The switch is stored before the range checks, so turning ads off applies to later binds
        // without notifying any row.
        adsEnabled = adsStatus
        if (adsEnabled) {
            // -1 in either bound means no range, and nothing is re-bound. The bounds are
            // inclusive: with start 2, end 5 and AdBean rows at 3 and 5 where only 5 is
            // unselected, only row 5 is notified.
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

    /**
     * Ad row positions in items. Only element 0 is read, as the row whose AdBean gates all the
     * others, so it must hold a valid AdBean index before any ad row is bound; this class never
     * fills it.
     */
    val adPositions: ArrayList<Int> = arrayListOf()
}
