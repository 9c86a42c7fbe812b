/*
 * Binds watch-history records into item_history rows and keeps a multi-select state for deleting.
 * toggleSelection and clearSelection change selectedItems and report two things to the
 * HistoryUiUpdater: the selected count and whether every row is selected. They then refresh rows
 * so convert redraws the select markers. convert loads the cover with Glide, sets the title and
 * score, and turns the score into a half-step star rating. When isHappyFilm holds, it also shows
 * the year and type. Selection relies on the records' equals, and positions index the adapter's
 * current data list.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.bean.HistoryDbBean;
import com.ralterix.videogallery.ui.activity.history.HistoryUiUpdater;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

public final class HistoryAdapter extends BaseQuickAdapter<HistoryDbBean, BaseViewHolder> {
    public boolean isEditMode;
    public HistoryUiUpdater selectListener;
    public final ArrayList<HistoryDbBean> selectedItems;

    public HistoryAdapter(ArrayList<HistoryDbBean> arrayList) {
        super(R.layout.item_history, arrayList);
        this.selectedItems = new ArrayList<>();
    }

    /**
     * Selects or unselects the row at position and tells the screen the new count; returns whether
     * the row is now selected.
     */
    public final boolean toggleSelection(int position) {
        // position must be a valid index into the current data list; List.get throws for an index
        // out of range.
        HistoryDbBean item = getData().get(position);
        // remove returns true when the item was selected, so one call both clears it and tells the
        // old state. The item is added back only when the remove found nothing, so the list never
        // holds it twice through this method.
        boolean selected = !this.selectedItems.remove(item);
        if (selected) {
            this.selectedItems.add(item);
        }
        if (this.selectListener != null) {
            this.selectListener.updateDeleteButton(this.selectedItems.size());
            // For example, with 4 rows and 3 already selected, toggling the fourth reports a count
            // of 4 and select-all true. Toggling it again reports 3 and false.
            this.selectListener.updateSelectAllButton(this.selectedItems.size() == getData().size());
        }
        // Only this row is rebound, which is enough to redraw its marker icon.
        notifyItemChanged(position);
        return selected;
    }

    public final void clearSelection() {
        // When the list has no rows, edit mode is switched off and the screen is told, so an empty
        // list does not stay in edit mode.
        int size = getData().size();
        if (size == 0) {
            this.isEditMode = false;
            if (this.selectListener != null) {
                this.selectListener.setEditMode(false);
            }
        }
        this.selectedItems.clear();
        if (this.selectListener != null) {
            this.selectListener.updateDeleteButton(this.selectedItems.size());
        }
        if (this.selectListener != null) {
            // After the clear the count is 0, so select-all is reported true only when the list
            // itself is empty (0 == 0).
            this.selectListener.updateSelectAllButton(this.selectedItems.size() == size);
        }
        // Every row is rebound because any of their markers may have changed.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder holder, HistoryDbBean item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView coverView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) holder.getViewOrNull(R.id.rating_score);
        TextView scoreView = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView nameView = (TextView) holder.getViewOrNull(R.id.tv_name);
        ImageView selectView = (ImageView) holder.getViewOrNull(R.id.iv_select);
        // The time line joins the movie year and the movie type with " | " between them.
        if (PackageExtensionsKt.isHappyFilm()) {
            TextView timeView = (TextView) holder.getViewOrNull(R.id.tv_time);
            if (timeView != null) {
                timeView.setText(item.getMovieYear() + " | " + item.getMovieType());
            }
        }
        // The select marker is visible only in edit mode and otherwise gone.
        if (this.isEditMode) {
            if (selectView != null) {
                selectView.setVisibility(View.VISIBLE);
            }
        } else if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }
        if (this.selectedItems.contains(item)) {
            if (selectView != null) {
                selectView.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (selectView != null) {
            selectView.setImageResource(R.drawable.ic_history_item_normal);
        }
        if (coverView != null) {
            Glide.with(holder.itemView.getContext()).load(item.getMovieCoverUrl()).error(R.drawable.img_loading_error).into(coverView);
        }
        if (scoreView != null) {
            scoreView.setText(String.valueOf(item.getMovieScore()));
        }
        // Half the score, with any fractional part shown as a half star
        float movieScore = item.getMovieScore() / 2;
        // Same half-star rule as the collect list. For example, a halved score of 2.5 stays 2.5, 0
        // stays 0, and 4.2 becomes 4.5.
        float step = 1;
        float whole = (int) (movieScore / step);
        float rating = movieScore % step > 0.0F ? whole + 0.5F : whole * 1.0F;
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
        if (nameView != null) {
            nameView.setText(item.getMovieTitle());
        }
    }
}
