package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.jallenia.startover_lib.extension.Extension_DimensionsKt;
import com.ralterix.videogallery.databinding.ActivityDetailBinding;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

public final class DetailScrollListener implements View.OnScrollChangeListener {
    public final DetailActivity activity;

    // Shows the top title bar once the content is scrolled past the threshold.
    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        int i5 = DetailActivity.DETAIL_ID;
        DetailActivity detailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The threshold is 280 dp for national-film builds and 44 dp otherwise, converted to
        // pixels for the current screen density.
        int dp = PackageExtensionsKt.isNationalFilm() ? Extension_DimensionsKt.getDp(280) : Extension_DimensionsKt.getDp(44);
        // i2 is the new vertical scroll offset; reaching the threshold exactly already shows the
        // bar.
        if (i2 >= dp) {
            ((ActivityDetailBinding) detailActivity.getBinding()).topTitleBar.setVisibility(0);
        } else {
            ((ActivityDetailBinding) detailActivity.getBinding()).topTitleBar.setVisibility(8);
        }
    }

    public DetailScrollListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
