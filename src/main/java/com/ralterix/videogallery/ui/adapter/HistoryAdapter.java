package com.ralterix.videogallery.ui.adapter;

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

/**
 * Watch history adapter; selectedItems holds the entries picked in edit mode.
 */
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
        HistoryDbBean item = getData().get(position);
        boolean selected = !this.selectedItems.remove(item);
        if (selected) {
            this.selectedItems.add(item);
        }
        if (this.selectListener != null) {
            this.selectListener.updateDeleteButton(this.selectedItems.size());
            this.selectListener.updateSelectAllButton(this.selectedItems.size() == getData().size());
        }
        notifyItemChanged(position);
        return selected;
    }

    public final void clearSelection() {
        // Edit mode is switched off only when the count is zero.
        int size = getData().size();
        if (size == 0) {
            this.isEditMode = false;
            HistoryUiUpdater historyUiUpdater = this.selectListener;
            if (historyUiUpdater != null) {
                historyUiUpdater.setEditMode(false);
            }
        }
        // Selection is emptied every time, and the delete button is then given a count of 0.
        this.selectedItems.clear();
        HistoryUiUpdater historyUiUpdater2 = this.selectListener;
        if (historyUiUpdater2 != null) {
            historyUiUpdater2.updateDeleteButton(this.selectedItems.size());
        }
        HistoryUiUpdater historyUiUpdater3 = this.selectListener;
        if (historyUiUpdater3 != null) {
            // After clearing, the select-all flag is true only when size is also zero.
            historyUiUpdater3.updateSelectAllButton(this.selectedItems.size() == size);
        }
        // Rebinds every row so all select markers match the emptied selection.
        notifyDataSetChanged();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HistoryDbBean historyDbBean) {
        HistoryDbBean historyDbBean2 = historyDbBean;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(historyDbBean2, "item");
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) baseViewHolder.getViewOrNull(R.id.rating_score);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_score);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_name);
        ImageView imageView2 = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_select);
        // The year and type line is filled only in this layout variant.
        if (PackageExtensionsKt.isHappyFilm()) {
            TextView textView3 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_time);
            if (textView3 != null) {
                textView3.setText(historyDbBean2.getMovieYear() + " | " + historyDbBean2.getMovieType());
            }
        }
        // The select marker is visible (0) only in edit mode and otherwise gone (8).
        if (this.isEditMode) {
            if (imageView2 != null) {
                imageView2.setVisibility(0);
            }
        } else if (imageView2 != null) {
            imageView2.setVisibility(8);
        }
        if (this.selectedItems.contains(historyDbBean2)) {
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ic_history_item_normal);
        }
        if (imageView != null) {
            Glide.with(baseViewHolder.itemView.getContext()).load(historyDbBean2.getMovieCoverUrl()).error(R.drawable.img_loading_error).into(imageView);
        }
        if (textView != null) {
            textView.setText(String.valueOf(historyDbBean2.getMovieScore()));
        }
        // Half the score, with any fractional part shown as a half star
        float movieScore = historyDbBean2.getMovieScore() / 2;
        float step = 1;
        float whole = (int) (movieScore / step);
        // Any positive fraction rounds to a half star, so 3.1 and 3.9 both show as 3.5.
        float rating = movieScore % step > 0.0F ? whole + 0.5F : whole * 1.0F;
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
        if (textView2 != null) {
            textView2.setText(historyDbBean2.getMovieTitle());
        }
    }
}
