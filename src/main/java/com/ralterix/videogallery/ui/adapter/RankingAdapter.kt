/*
 * Binds each ranking row from its RankMovieBean; BaseQuickAdapter inflates item_rank_movie and
 * calls convert for each item it shows.
 */
package com.ralterix.videogallery.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.RankMovieBean

/** One ranking category's movies in rank order: place, cover, title, score, year and genres, description. */
class RankingAdapter : BaseQuickAdapter<RankMovieBean, BaseViewHolder>(R.layout.item_rank_movie) {
    override fun convert(holder: BaseViewHolder, item: RankMovieBean) {
        // The place is the item's position in the adapter data plus one, so the first movie shows
        // 1.
        holder.setText(R.id.tv_rank, (getItemPosition(item) + 1).toString())
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_score, "${item.score}分")
        // The year comes first, then type_name, joined with " / "; a year 2020 and genre Drama
        // read "2020 / Drama".
        holder.setText(R.id.tv_info, (listOf(item.year_name) + item.type_name).joinToString(" / "))
        holder.setText(R.id.tv_desc, item.desc)
        Glide.with(holder.itemView.context).load(item.logo).error(R.drawable.img_loading_error)
            .into(holder.getView<ImageView>(R.id.iv_cover))
    }
}
