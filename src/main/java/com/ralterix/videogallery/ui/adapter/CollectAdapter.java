package com.ralterix.videogallery.ui.adapter;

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

/**
 * Favourites list adapter; selectedItems holds the entries picked in edit mode.
 */
public final class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {
    public boolean isEditMode;
    public com.ralterix.videogallery.ui.activity.collect.SelectListener selectListener;
    public final ArrayList<CollectBean> selectedItems;

    public CollectAdapter(ArrayList<CollectBean> arrayList) {
        super(R.layout.item_collect, arrayList);
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, CollectBean collectBean) {
        CollectBean collectBean2 = collectBean;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectBean2, "item");
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) baseViewHolder.getViewOrNull(R.id.rating_score);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_score);
        TextView textView2 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_name);
        ImageView imageView2 = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_select);
        // Type tags and the video type label exist only in this layout variant, so they are filled
        // only in that case.
        if (PackageExtensionsKt.isLatestFilm()) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) baseViewHolder.getViewOrNull(R.id.must_tag_flow);
            TextView textView3 = (TextView) baseViewHolder.getViewOrNull(R.id.tv_video_type);
            int size = collectBean2.getType_name().size();
            // Shows at most three type tags; a list of two gives a sublist of two, and an empty
            // list gives none.
            int i = 3;
            if (size < 3) {
                i = collectBean2.getType_name().size();
            }
            if (tagFlowLayout != null) {
                tagFlowLayout.setAdapter(new DetailTagAdapter(this, collectBean2.getType_name().subList(0, i), 1));
            }
            if (textView3 != null) {
                textView3.setText(collectBean2.getVideo_type_name());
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
        // Selection uses the list's contains, which compares with equals.
        if (this.selectedItems.contains(collectBean2)) {
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (imageView2 != null) {
            imageView2.setImageResource(R.drawable.ic_history_item_normal);
        }
        if (imageView != null) {
            Glide.with(baseViewHolder.itemView.getContext()).load(collectBean2.getLogo()).error(R.drawable.img_loading_error).into(imageView);
        }
        if (textView2 != null) {
            textView2.setText(collectBean2.getTitle());
        }
        if (textView != null) {
            textView.setText(String.valueOf(collectBean2.getScore()));
        }
        // Half the score, with any fractional part shown as a half star
        float score = collectBean2.getScore() / 2;
        float step = 1;
        float whole = (int) (score / step);
        // Any positive fraction rounds to a half star, so 3.1 and 3.9 both show as 3.5.
        float rating = score % step > 0.0F ? whole + 0.5F : whole * 1.0F;
        if (ratingBar != null) {
            ratingBar.setRating(rating);
        }
    }
}
