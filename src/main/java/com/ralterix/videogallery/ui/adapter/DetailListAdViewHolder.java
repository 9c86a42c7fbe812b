/*
 * Adds nothing to BaseListAdViewHolder beyond passing the row view up.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;

public final class DetailListAdViewHolder extends BaseListAdViewHolder {
    public DetailListAdViewHolder(View itemView) {
        super(itemView);
    }
}
