package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;

/**
 * Listener for both child view clicks and whole item clicks of the movie list.
 */
public final class DetailItemClickListener implements com.chad.library.adapter.base.listener.u3007O8,
        com.chad.library.adapter.base.listener.O8u3007oO8u300788 {
    public final DetailActivity activity;

    public DetailItemClickListener(DetailActivity detailActivity) {
        this.activity = detailActivity;
    }

    // Toggles the collect state when the collect icon of an item is clicked.
    @Override
    public final void O8〇oO8〇88(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(view, "view");
        // Position i indexes the adapter's own data list, so it must match the list shown.
        MovieBean movieBean = (MovieBean) this.activity.movieAdapter.〇oO.get(i);
        // Clicks on any child view other than the collect icon are ignored.
        if (view.getId() == R.id.iv_collect) {
            // Codes 1 and 2 are passed as the success and failure callbacks for uncollecting, 3
            // and 4 for collecting.
            if (movieBean.is_collect()) {
                ((DetailViewModel) this.activity.getViewModel()).cancelCollect(String.valueOf(movieBean.getId()), new DetailActivityCallback(this.activity, 1), new DetailActivityCallback(this.activity, 2));
            } else {
                ((DetailViewModel) this.activity.getViewModel()).addCollect(String.valueOf(movieBean.getId()), new DetailActivityCallback(this.activity, 3), new DetailActivityCallback(this.activity, 4));
            }
        }
    }

    @Override
    public final void 〇Ooo(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(view, "view");
        MovieBean movieBean = (MovieBean) this.activity.movieAdapter.〇oO.get(i);
        // A plain item click only shows the movie id as a toast.
        com.hjq.toast.OOu30078.〇o〇0O〇0O(this.activity, String.valueOf(movieBean.getId()));
    }
}
