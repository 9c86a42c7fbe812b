/*
 * Opens the detail screen for a tapped movie row. It reads the MovieBean at the clicked position
 * from movieAdapter and passes the bean's id, as a string, to DetailActivity.startSelf with
 * recyclerView's context. All four switch branches run the same two steps, so listenerType does
 * not alter the result.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.net.bean.MovieBean;

public final class MovieItemClickListener implements OnItemClickListener {
    /**
     * Selects a branch in onItemClick. Values 0, 1, 2 and any other all behave alike.
     */
    public final int listenerType;
    public final MovieAdapter movieAdapter;
    /**
     * Provides the context used to start the detail screen.
     */
    public final RecyclerView recyclerView;


    public MovieItemClickListener(MovieAdapter movieAdapter, RecyclerView recyclerView, int listenerType) {
        this.listenerType = listenerType;
        this.movieAdapter = movieAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (listenerType) {
            case 0:
                // Position must index movieAdapter's data. The adapter argument passed in is
                // ignored.
                MovieBean item = this.movieAdapter.getData().get(position);
                // The numeric id is turned into a string with String.valueOf, so id 1024 is passed
                // as "1024".
                com.ralterix.videogallery.ui.activity.detail.DetailActivity.startSelf(this.recyclerView.getContext(), String.valueOf(item.getId()));
                return;
            case 1:
                MovieBean item2 = this.movieAdapter.getData().get(position);
                com.ralterix.videogallery.ui.activity.detail.DetailActivity.startSelf(this.recyclerView.getContext(), String.valueOf(item2.getId()));
                return;
            case 2:
                MovieBean item3 = this.movieAdapter.getData().get(position);
                com.ralterix.videogallery.ui.activity.detail.DetailActivity.startSelf(this.recyclerView.getContext(), String.valueOf(item3.getId()));
                return;
            default:
                MovieBean item4 = this.movieAdapter.getData().get(position);
                com.ralterix.videogallery.ui.activity.detail.DetailActivity.startSelf(this.recyclerView.getContext(), String.valueOf(item4.getId()));
                return;
        }
    }
}
