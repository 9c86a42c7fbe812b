/*
 * Caches the row's banner view and its circle indicator, each looked up by id when the row view is
 * created. A field stays null if the layout has no view with that id.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.videogallery.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final Banner banner;
    public final CircleIndicator indicator;

    public BannerViewHolder(View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.must_banner);
        indicator = itemView.findViewById(R.id.must_circle_indicator);
    }
}
