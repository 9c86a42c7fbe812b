/*
 * Binds category tabs into item_main_classification_child rows, showing a local icon chosen by the
 * tab id and the tab name as the title. Ids 35 through 43 map in order to the nine classification
 * drawables. Any other id falls back to the first drawable, so an unknown id still shows an icon.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeTabBean;

import java.util.ArrayList;

public final class MainClassificationAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    public MainClassificationAdapter(ArrayList<HomeTabBean> arrayList) {
        super(R.layout.item_main_classification_child, arrayList);
        // This null check runs only after super has already received the list.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "data");
    }

    @Override
    public final void convert(BaseViewHolder holder, HomeTabBean item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_icon);
        TextView textView = (TextView) holder.getViewOrNull(R.id.tv_title);
        if (imageView != null) {
            int iconRes;
            // For example, id 35 gives item_1, id 39 gives item_5 and id 43 gives item_9. Ids such
            // as 34 or 44 get item_1, the same as id 35.
            switch (item.getId()) {
                case 35:
                    iconRes = R.drawable.ic_new_classification_item_1;
                    break;
                case 36:
                    iconRes = R.drawable.ic_new_classification_item_2;
                    break;
                case 37:
                    iconRes = R.drawable.ic_new_classification_item_3;
                    break;
                case 38:
                    iconRes = R.drawable.ic_new_classification_item_4;
                    break;
                case 39:
                    iconRes = R.drawable.ic_new_classification_item_5;
                    break;
                case 40:
                    iconRes = R.drawable.ic_new_classification_item_6;
                    break;
                case 41:
                    iconRes = R.drawable.ic_new_classification_item_7;
                    break;
                case 42:
                    iconRes = R.drawable.ic_new_classification_item_8;
                    break;
                case 43:
                    iconRes = R.drawable.ic_new_classification_item_9;
                    break;
                default:
                    iconRes = R.drawable.ic_new_classification_item_1;
                    break;
            }
            // The icon is set on every bind, so a recycled row never keeps the previous tab's
            // icon.
            imageView.setImageResource(iconRes);
        }
        if (textView != null) {
            textView.setText(item.getName());
        }
    }
}
