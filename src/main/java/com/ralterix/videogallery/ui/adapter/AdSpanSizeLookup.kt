/*
 * Sets grid spans: a row whose view type equals the adapter's item type takes one column; every
 * other row calls onAdBound and takes three.
 */
package com.ralterix.videogallery.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager

/**
 * 网格布局中，普通条目占1格，其余条目占3格
 */
class AdSpanSizeLookup(private val adapter: ChannelAdapter) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (adapter.getItemViewType(position) == adapter.itemViewType) {
            1
        } else {
            adapter.onAdBound()
            3
        }
    }
}
