package com.ralterix.videogallery.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.ui.fragment.main.OnItemClickListener
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

/**
 * Paged movie grid (item_movie cells). View type 1 is kept for full-row ad items; this grid adds none
 * while no feed ad is loaded, so every row is a movie.
 */
class MovieAdAdapter(
    val activity: FragmentActivity,
    val adType: Int,
    val adOffset: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The movies of every page loaded so far, in order. */
    val movies = ArrayList<MovieBean>()

    var itemClickListener: OnItemClickListener? = null

    /** A tap on a movie as the category list and filter tab take it: (movie, position). */
    var onItemClickListener: ((Any?, Any) -> Any)? = null

    private var exposeAds = true

    override fun getItemCount(): Int = movies.size

    /**
     * The view type is always 0, so every holder is a MovieViewHolder and the cast in
     * onBindViewHolder holds.
     */
    override fun getItemViewType(position: Int): Int = 0

    /** The number of movies listed, ad items not counted. */
    fun getRealSize(): Int = movies.size

    /** Puts [list] in place of the movies, unless loading more or no list is given. */
    fun replaceAll(list: List<MovieBean>?, isLoadMore: Boolean) {
        // With isLoadMore true, or a null list, nothing changes. This method never notifies the
        // grid; the caller must redraw.
        if (list != null && !isLoadMore) {
            movies.clear()
            movies.addAll(list)
        }
    }

    /** Adds a loaded page: appended when loading more, else in place of the movies. */
    fun addAd(list: List<MovieBean>, isLoadMore: Boolean) {
        // This does not notify the grid; setData adds the redraw.
        if (!isLoadMore) {
            movies.clear()
        }
        movies.addAll(list)
    }

    /** Shows a loaded page (appended when loading more, else in place of the movies) and redraws the grid. */
    fun setData(list: List<MovieBean>, isLoadMore: Boolean) {
        addAd(list, isLoadMore)
        // The whole grid is redrawn, even when a page was only appended.
        notifyDataSetChanged()
    }

    /** Ad exposure follows the visible range once scrolling stops; dragging pauses it. */
    fun refreshAdRange(firstVisible: Int, lastVisible: Int, exposeAds: Boolean) {
        this.exposeAds = exposeAds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MovieViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = movies[position]
        (holder as MovieViewHolder).apply {
            nameView?.text = movie.title
            // These flavours show the bare number; the others append "分", so 8.5 shows as "8.5分".
            scoreView?.text = if (isBtFilm() || isNationalFilm() || isLatestFilm()) {
                movie.score.toString()
            } else {
                movie.score.toString() + "分"
            }
            coverView?.let {
                Glide.with(it.context).load(movie.logo).error(R.drawable.img_loading_error).into(it)
            }
            // The click listener is set on each bind, so position is the one captured at bind
            // time. itemClickListener fires before onItemClickListener.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(movie)
                onItemClickListener?.invoke(movie, position)
            }
        }
    }

    class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null if the layout lacks the id, and binding then skips that view.
         */
        val coverView: ImageView? = itemView.findViewById(R.id.iv_cover)
        val scoreView: TextView? = itemView.findViewById(R.id.tv_score)
        val nameView: TextView? = itemView.findViewById(R.id.tv_name)
    }
}
