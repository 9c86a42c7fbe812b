/*
 * Binds SelectBean items into item_channel_select rows for a BaseQuickAdapter list and shows each
 * bean's key as the row title.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;

import java.util.ArrayList;

public final class ChannelSelectAdapter extends BaseQuickAdapter <SelectBean, BaseViewHolder> {
    public ChannelSelectAdapter(ArrayList arrayList) {
        super(R.layout.item_channel_select, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder holder, SelectBean item) {
        // getViewOrNull yields null when the row layout has no tv_title, and then the row is left
        // unbound; the bean's value is never displayed.
        TextView textView = (TextView) holder.getViewOrNull(R.id.tv_title);
        if (textView != null) {
            textView.setText(item.key);
        }
    }
}
