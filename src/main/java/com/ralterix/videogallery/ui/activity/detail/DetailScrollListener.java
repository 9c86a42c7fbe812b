package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.jallenia.startover_lib.extension.Extension_DimensionsKt;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

public final class DetailScrollListener implements View.OnScrollChangeListener {
    public final DetailActivity activity;

    // Shows the top title bar once the content is scrolled past the threshold.
    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        DetailActivity detailActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
        // The threshold is 280 dp for national-film builds and 44 dp otherwise, converted to
        // pixels for the current screen density.
        int dp = PackageExtensionsKt.isNationalFilm() ? Extension_DimensionsKt.getDp(280) : Extension_DimensionsKt.getDp(44);
        // scrollY is the new vertical scroll offset; reaching the threshold exactly already shows the
        // bar.
        if (scrollY >= dp) {
            detailActivity.getBinding().topTitleBar.setVisibility(View.VISIBLE);
        } else {
            detailActivity.getBinding().topTitleBar.setVisibility(View.GONE);
        }
    }

    public DetailScrollListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }
}
