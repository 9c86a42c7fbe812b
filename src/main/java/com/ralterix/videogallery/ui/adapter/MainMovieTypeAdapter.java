/*
 * Binds movie type children into item_main_movie_type_child rows, showing each child's name as the
 * row title.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean;

import java.util.ArrayList;

public final class MainMovieTypeAdapter extends BaseQuickAdapter<MovieTypeChildrenBean, BaseViewHolder> {

    public MainMovieTypeAdapter(ArrayList<MovieTypeChildrenBean> movieTypeList) {
        super(R.layout.item_main_movie_type_child, movieTypeList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MovieTypeChildrenBean item) {
        // getViewOrNull returns null when the layout has no tv_title, so binding skips the text
        // instead of failing.
        TextView titleView = baseViewHolder.getViewOrNull(R.id.tv_title);

        if (titleView != null) {
            titleView.setText(item.getName());
        }
    }
}
