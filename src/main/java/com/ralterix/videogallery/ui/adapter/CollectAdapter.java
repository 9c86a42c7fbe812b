/*
 * Binds favourite items into item_collect rows for a list that can enter an edit mode. Each bind
 * loads the cover with Glide, using an error drawable if loading fails, and sets the title and the
 * numeric score. It also turns the score into a half-step star rating. The select marker shows
 * only while isEditMode is set, and its icon reflects whether the item is in selectedItems. When
 * isLatestFilm holds, rows also show up to three genre tags and the video type name. Each view
 * lookup can return null, so every use is guarded.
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
import com.ralterix.videogallery.net.bean.CollectBean;
import com.ralterix.videogallery.ui.activity.detail.DetailTagAdapter;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public final class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    /**
     * Read on every bind, so a change shows on screen only after the rows are rebound.
     */
    public boolean isEditMode;
    public com.ralterix.videogallery.ui.activity.collect.SelectListener selectListener;
    /**
     * Items the user has marked, created empty with the adapter. Membership checks use
     * CollectBean's equals.
     */
    public final ArrayList<CollectBean> selectedItems;

    public CollectAdapter(ArrayList<CollectBean> arrayList) {
        super(R.layout.item_collect, arrayList);
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public final void convert(BaseViewHolder holder, CollectBean item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView coverView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) holder.getViewOrNull(R.id.rating_score);
        TextView scoreView = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView nameView = (TextView) holder.getViewOrNull(R.id.tv_name);
        ImageView selectView = (ImageView) holder.getViewOrNull(R.id.iv_select);
        if (PackageExtensionsKt.isLatestFilm()) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getViewOrNull(R.id.must_tag_flow);
            TextView videoTypeView = (TextView) holder.getViewOrNull(R.id.tv_video_type);
            // Caps the tags at three. For example, 5 names show the first 3, 2 names show both,
            // and an empty list gives an empty subList with no tags.
            int size = item.getType_name().size();
            int tagCount = 3;
            if (size < 3) {
                tagCount = item.getType_name().size();
            }
            if (tagFlowLayout != null) {
                tagFlowLayout.setAdapter(new DetailTagAdapter(this, item.getType_name().subList(0, tagCount), 1));
            }
            if (videoTypeView != null) {
                videoTypeView.setText(item.getVideo_type_name());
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
        // The icon is set even while the marker is hidden, so it is already correct when edit mode
        // turns on.
        if (this.selectedItems.contains(item)) {
            if (selectView != null) {
                selectView.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (selectView != null) {
            selectView.setImageResource(R.drawable.ic_history_item_normal);
        }
        if (coverView != null) {
            Glide.with(holder.itemView.getContext()).load(item.getLogo()).error(R.drawable.img_loading_error).into(coverView);
        }
        if (nameView != null) {
            nameView.setText(item.getTitle());
        }
        if (scoreView != null) {
            scoreView.setText(String.valueOf(item.getScore()));
        }
        // Half the score, with any fractional part shown as a half star
        float score = item.getScore() / 2;
        // With a step of 1, the division and the modulo split the halved score into a whole part
        // and a fraction. For example, 3.75 gives whole 3 and fraction 0.75, so the rating is 3.5.
        // A value of 4.0 stays 4.0. Even 3.1 becomes 3.5, because any fraction above zero rounds
        // to the half and never to the next whole star.
        float step = 1;
        float whole = (int) (score / step);
        float rating = score % step > 0.0F ? whole + 0.5F : whole * 1.0F;
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
    }
}
