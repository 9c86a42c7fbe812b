package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.Ratings

/**
 * A video type's rating list: one row per movie (cover, name, stars and score). data2 holds the
 * rows shown, ranks the movies as loaded.
 */
class RatingMovieAdAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<MovieRatingViewHolder>() {

    val data2: MutableList<Ratings> = ArrayList()
    val ranks: MutableList<Ratings> = ArrayList()

    /** A tap on a row: (movie, position). */
    var ratingClickListener: ((Any?, Any) -> Any)? = null

    private var exposeAds = true

    /**
     * Only data2 is shown; ranks does not change the row count.
     */
    override fun getItemCount(): Int = data2.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieRatingViewHolder =
        MovieRatingViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_rating_movie, parent, false))

    override fun onBindViewHolder(holder: MovieRatingViewHolder, position: Int) {
        val ratings = data2[position]
        holder.nameView?.text = ratings.title
        holder.scoreView?.text = ratings.score.toString()
        // Scores are out of 10, the bar has 5 stars.
        holder.ratingBar?.rating = ratings.score / 2
        holder.coverView?.let {
            Glide.with(it.context).load(ratings.logo).error(R.drawable.img_loading_error).into(it)
        }
        // The position passed is the one captured when this row was bound.
        holder.itemView.setOnClickListener { ratingClickListener?.invoke(ratings, position) }
    }

    /** Ad exposure follows the visible range once scrolling stops; dragging pauses it. */
    fun refreshAdRange(firstVisible: Int, lastVisible: Int, exposeAds: Boolean) {
        this.exposeAds = exposeAds
    }
}
