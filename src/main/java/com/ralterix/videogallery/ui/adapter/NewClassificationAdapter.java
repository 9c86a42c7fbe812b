/*
 * Binds classification items, each showing a bundled icon chosen from the item id and the item
 * name as its title. Icons come from local drawables, so only ids the switch knows get a distinct
 * picture.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeTabBean;

import java.util.ArrayList;

public final class NewClassificationAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {

    public NewClassificationAdapter(ArrayList<HomeTabBean> newClassificationList) {
        super(R.layout.item_new_classification, newClassificationList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HomeTabBean item) {
        ImageView iconView = (ImageView) (baseViewHolder.getViewOrNull(R.id.iv_icon));
        TextView titleView = (TextView) (baseViewHolder.getViewOrNull(R.id.tv_title));

        if (iconView != null) {
            // Defaults to the first icon, so any id outside 35 to 43 shows the same picture as id
            // 35.
            int iconId = R.drawable.ic_new_classification_item_1;
            // Ids 35 through 43 map in order to icons 1 through 9; for example id 38 gives
            // ic_new_classification_item_4.
            switch (item.getId()) {
                case 35:
                     iconId = R.drawable.ic_new_classification_item_1;
                    break;
                case 36:
                     iconId = R.drawable.ic_new_classification_item_2;
                    break;
                case 37:
                     iconId = R.drawable.ic_new_classification_item_3;
                    break;
                case 38:
                     iconId = R.drawable.ic_new_classification_item_4;
                    break;
                case 39:
                     iconId = R.drawable.ic_new_classification_item_5;
                    break;
                case 40:
                     iconId = R.drawable.ic_new_classification_item_6;
                    break;
                case 41:
                     iconId = R.drawable.ic_new_classification_item_7;
                    break;
                case 42:
                     iconId = R.drawable.ic_new_classification_item_8;
                    break;
                case 43:
                     iconId = R.drawable.ic_new_classification_item_9;
                    break;
            }
            iconView.setImageResource(iconId);

        }
        // The title comes straight from the item name, with no placeholder for a missing value.
        if (titleView != null) {
            titleView.setText(item.getName());
        }
    }
}
