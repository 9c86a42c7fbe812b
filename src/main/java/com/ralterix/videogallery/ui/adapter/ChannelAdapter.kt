/*
 * Shows MovieBean rows in a three-column grid with full-width ad rows, filling cover, score, title
 * and collect state from each bean. init sets the grid, the span lookup, this adapter and the
 * scroll listener on one RecyclerView and stores that view, which the base class needs before it
 * can size an empty row's header.
 */
package com.ralterix.videogallery.ui.adapter

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean

/**
 * 频道适配器(RecyclerView使用)
 */
class ChannelAdapter(activity: FragmentActivity? = null) : BaseListAdAdapter<MovieBean>(activity) {

    override fun getAdLayoutRes(): Int = R.layout.item_channel_ad

    override fun getAdContainerId(): Int = R.id.viewAd

    override fun getItemLayoutRes(): Int = R.layout.item_channel_movie

    /**
     * Called by the span lookup for every row that is not a normal item; it does nothing here.
     */
    override fun onAdBound() {

    }

    /**
     * Views the layout lacks are skipped; the cover falls back to the error drawable if Glide
     * fails to load the logo.
     */
    override fun bindItem(holder: BaseListAdViewHolder, item: Any) {
        val movieBean: MovieBean = item as MovieBean
        val ivCover: ImageView? = holder.getViewOrNull(R.id.iv_cover)
        val tvScore: TextView? = holder.getViewOrNull(R.id.tv_score)
        val ivCollect: ImageView? = holder.getViewOrNull(R.id.iv_collect)
        val tvName: TextView? = holder.getViewOrNull(R.id.tv_name)
        ivCover?.let {
            Glide.with(holder.itemView.context).load(movieBean.logo).error(R.drawable.img_loading_error).into(it)
        }
        tvScore?.apply { text = "${movieBean.score}" }
        tvName?.apply { text = movieBean.title }
        ivCollect?.apply { isSelected = movieBean.is_collect }
    }


    /** Shows this adapter in [recyclerView]: 3 columns with full-width ad rows, ad exposure after scrolling stops. */
    fun init(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3).apply {
            spanSizeLookup = AdSpanSizeLookup(this@ChannelAdapter)
        }
        recyclerView.adapter = this
        recyclerView.addOnScrollListener(AdScrollListener(this, recyclerView))
    }

    /**
     * 设置是否收藏
     *
     * @param position 正常位置
     * @param collect 是否收藏
     */
    fun setCollected(position: Int, collect: Boolean) {
        // position indexes sourceList, not items; the bean is found in items by indexOf, which
        // uses equals, and that display index is the row rebound. If the bean is not in items,
        // indexOf returns -1 and items[-1] throws IndexOutOfBoundsException.
        sourceList[position].also {
            (it as MovieBean).is_collect = collect
        }
        items[items.indexOf(sourceList[position])].also {
            (it as MovieBean).is_collect = collect
        }
        notifyItemChanged(items.indexOf(sourceList[position]))
    }
}
