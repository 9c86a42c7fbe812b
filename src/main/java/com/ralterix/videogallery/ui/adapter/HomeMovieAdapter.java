/*
 * Binds home movie items into item_home_movie rows. The cover is loaded with Glide into iv_cover,
 * with an error drawable if loading fails, and the title goes into tv_name. Each view is looked up
 * by id on every bind and skipped when the layout lacks it.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeMovie;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

public final class HomeMovieAdapter extends BaseQuickAdapter<HomeMovie, BaseViewHolder> {
    public HomeMovieAdapter(ArrayList<HomeMovie> arrayList) {
        super(R.layout.item_home_movie, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder holder, HomeMovie item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        TextView textView = (TextView) holder.getViewOrNull(R.id.tv_name);
        if (imageView != null) {
            // Only when isHappyFilm holds is the cover switched to center crop. Otherwise the
            // scale type from the layout is kept.
            if (PackageExtensionsKt.isHappyFilm()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(holder.itemView.getContext()).load(item.getLogo()).error(R.drawable.img_loading_error).into(imageView);
        }
        if (textView != null) {
            textView.setText(item.getTitle());
        }
    }
}
