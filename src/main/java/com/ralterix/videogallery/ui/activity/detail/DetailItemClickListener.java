package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;

/**
 * Listener for both child view clicks and whole item clicks of the movie list.
 */
public final class DetailItemClickListener implements OnItemClickListener,
        OnItemChildClickListener {
    public final DetailActivity activity;

    public DetailItemClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    // Toggles the collect state when the collect icon of an item is clicked.
    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The position indexes the adapter's own data list, so it must match the list shown.
        MovieBean movieBean = this.activity.movieAdapter.getData().get(position);
        // Clicks on any child view other than the collect icon are ignored.
        if (view.getId() == R.id.iv_collect) {
            // Codes 1 and 2 are passed as the success and failure callbacks for uncollecting, 3
            // and 4 for collecting.
            if (movieBean.is_collect()) {
                this.activity.getViewModel().cancelCollect(String.valueOf(movieBean.getId()), new CollectResultLambda(this.activity, 1), new CollectResultLambda(this.activity, 2));
            } else {
                this.activity.getViewModel().addCollect(String.valueOf(movieBean.getId()), new CollectResultLambda(this.activity, 3), new CollectResultLambda(this.activity, 4));
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        MovieBean movieBean = this.activity.movieAdapter.getData().get(position);
        // A plain item click opens that movie's detail page.
        DetailActivity.startSelf(this.activity, String.valueOf(movieBean.getId()));
    }
}
