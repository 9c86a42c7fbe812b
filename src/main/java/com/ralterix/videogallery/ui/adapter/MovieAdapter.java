/*
 * Binds movie rows for several app flavours chosen by PackageExtensionsKt checks, and keeps
 * collect icons in step with CollectEvent broadcasts. It subscribes to the default EventBus while
 * attached to a RecyclerView and unsubscribes on detach. convert loads the cover with Glide and
 * formats the score, then fills a star bar or sets the collect icon state depending on the
 * flavour. onCollectEvent writes the new is_collect value into the data before notifying, so the
 * following convert reads it.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.event.CollectEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {

    /**
     * Uses the item_movie layout; the second constructor accepts any layout, and convert treats
     * every view id as optional.
     */
    public MovieAdapter(ArrayList<MovieBean> movieList) {
        this(movieList, R.layout.item_movie);
    }

    public MovieAdapter(ArrayList<MovieBean> movieList, int layoutResId) {
        super(layoutResId, movieList);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The isRegistered check avoids a second register call, which EventBus rejects, when the
        // adapter is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread, so changing the data and calling notifyItemChanged here is
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCollectEvent(CollectEvent event) {
        // Only the last matching position across all ids is kept, so only one row is refreshed per
        // event. With an empty list or no match position stays -1 and nothing changes.
        int index = -1;
        for (Integer videoInfoId : event.getList()) {
            int position = 0;
            for (MovieBean movie : getData()) {
                // Example: ids [7, 9] against rows with ids 9, 3, 7: id 7 sets index to 2, then id
                // 9 sets it to 0, so only row 0 is refreshed.
                if (videoInfoId == movie.getId()) {
                    index = position;
                }
                position++;
            }
        }
        boolean isCollect = event.isCollect();
        // convert reads is_collect only when isLatestFilm() is true, so the other flavours ignore
        // the event.
        if (PackageExtensionsKt.isLatestFilm() && index >= 0) {
            getData().get(index).set_collect(isCollect);
            notifyItemChanged(index);
        }

    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregistering on detach stops the default EventBus from keeping this adapter after its
        // list is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, MovieBean item) {
        // Each view is fetched with getViewOrNull, so one convert serves layouts that lack some of
        // these ids.
        ImageView coverView = (ImageView) (holder.getViewOrNull(R.id.iv_cover));
        TextView scoreView = (TextView) (holder.getViewOrNull(R.id.tv_score));
        TextView nameView = (TextView) (holder.getViewOrNull(R.id.tv_name));

        if (coverView != null) {
            Glide.with(holder.itemView.getContext())
                    .load(item.getLogo())
                    .error(R.drawable.img_loading_error)
                    .into(coverView);

        }

        if (scoreView != null) {
            // Three flavours show the bare number; every other flavour appends the 分 suffix, so
            // 8.5 becomes "8.5分".
            scoreView.setText(
                    PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isNationalFilm() || PackageExtensionsKt.isLatestFilm() ?
                            String.valueOf(item.getScore()) : item.getScore() + "分"
            );
        }
        if (nameView != null) {
            nameView.setText(item.getTitle());
        }

        if (PackageExtensionsKt.isNationalFilm()) {
            RatingBar ratingBar = (RatingBar) (holder.getViewOrNull(R.id.rating_score));

            // Map the score onto the star bar, rounding any fraction to a half star
            float numberStar = item.getScore() / 2;

            // Example: a halved score of 3.7 gives 3 whole stars and remainder 0.7, so the bar
            // shows 3.5; exactly 4.0 gives 4.
            int starNumber = (int) (numberStar / 1);

            float remainder = numberStar % 1;

            float sum = starNumber + (remainder > 0 ? .5f : 0) * 1;

            if (ratingBar != null) {
                ratingBar.setRating(sum);
            }

        } else if (PackageExtensionsKt.isLatestFilm()) {

            ImageView ivCollect = (ImageView) (holder.getViewOrNull(R.id.iv_collect));

            if (ivCollect != null) {
                // Mirrors is_collect, which onCollectEvent updates before calling
                // notifyItemChanged for the row.
                ivCollect.setSelected(item.is_collect());
            }

        }

    }

}
