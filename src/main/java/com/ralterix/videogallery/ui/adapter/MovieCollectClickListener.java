/*
 * Handles child-view clicks in a movie list. When the tapped child is iv_collect, it takes the
 * MovieBean at that position from movieAdapter and passes the bean's id as a string, together with
 * its current collect flag, to latestMainChildAdapter's itemClickListener. Both switch branches
 * run identical steps, so listenerType does not change the outcome. Clicks on other children do
 * nothing, and so does a null callback.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;

import kotlin.jvm.functions.Function2;

public final class MovieCollectClickListener implements OnItemChildClickListener {
    /**
     * Picks the switch branch. Value 0 and every other value run the same steps.
     */
    public final int listenerType;
    public final MovieAdapter movieAdapter;
    /**
     * Supplies the callback, which is read anew on every click, so a listener assigned after
     * construction is still used.
     */
    public final LatestMainChildAdapter latestMainChildAdapter;


    public MovieCollectClickListener(MovieAdapter movieAdapter, LatestMainChildAdapter latestMainChildAdapter, int listenerType) {
        this.listenerType = listenerType;
        this.movieAdapter = movieAdapter;
        this.latestMainChildAdapter = latestMainChildAdapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (listenerType) {
            case 0:
                // Position indexes movieAdapter's data, not the adapter argument, and the lookup
                // runs before the id check. An out-of-range position therefore fails in List.get
                // even for non-collect clicks.
                MovieBean item = this.movieAdapter.getData().get(position);
                if (view.getId() == R.id.iv_collect) {
                    // The second argument mirrors the flag as it is at click time. For example, an
                    // already collected item with id 42 sends ("42", true), and an uncollected one
                    // sends ("42", false).
                    if (item.is_collect()) {
                        Function2 callback = this.latestMainChildAdapter.itemClickListener;
                        if (callback != null) {
                            callback.invoke(String.valueOf(item.getId()), true);
                            return;
                        }
                        return;
                    }
                    Function2 callback = this.latestMainChildAdapter.itemClickListener;
                    if (callback != null) {
                        callback.invoke(String.valueOf(item.getId()), false);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Runs the same lookup, id check and callback as case 0.
                MovieBean item2 = this.movieAdapter.getData().get(position);
                if (view.getId() == R.id.iv_collect) {
                    if (item2.is_collect()) {
                        Function2 callback = this.latestMainChildAdapter.itemClickListener;
                        if (callback != null) {
                            callback.invoke(String.valueOf(item2.getId()), true);
                            return;
                        }
                        return;
                    }
                    Function2 callback = this.latestMainChildAdapter.itemClickListener;
                    if (callback != null) {
                        callback.invoke(String.valueOf(item2.getId()), false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
