/*
 * Shows each hot search string as the text of an item_search_hot row.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;

public final class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHotAdapter() {
        // No initial list is passed, so rows appear only once data is set on the adapter.
        super(R.layout.item_search_hot, null);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String item) {
        TextView titleView = baseViewHolder.getViewOrNull(R.id.must_tag_tv);
        if (titleView != null) {
            titleView.setText(item);
        }
    }
}
