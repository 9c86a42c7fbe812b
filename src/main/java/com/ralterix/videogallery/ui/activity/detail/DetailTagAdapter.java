/*
 * Builds tag views for a FlowLayout from a list of strings, inflating one of three item layouts
 * chosen by a type code. The first constructor fixes type 0 with a DetailActivity as source; the
 * second takes any type with a list adapter as source. getView casts each item to String and calls
 * createTagView. createTagView picks the layout and context from type and source, sets the text
 * and returns the unattached root view.
 */
package com.ralterix.videogallery.ui.activity.detail;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.databinding.ItemCollectTagBinding;
import com.ralterix.videogallery.databinding.ItemDetailTagBinding;
import com.ralterix.videogallery.databinding.ItemSearchResultTagBinding;
import com.ralterix.videogallery.ui.adapter.CollectAdapter;
import com.ralterix.videogallery.ui.adapter.SearchResultMovieAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

// Tag adapter shared by the detail page (type 0), collect list (type 1) and search results (other types).
public final class DetailTagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    /**
     * Supplies the inflation context, and its runtime class must fit type: DetailActivity for 0,
     * CollectAdapter for 1, SearchResultMovieAdapter for any other value, or the casts in
     * createTagView throw ClassCastException.
     */
    public final Object source;
    public final int type;

    public DetailTagAdapter(ArrayList list, DetailActivity detailActivity) {
        super((List) list);
        this.type = 0;
        this.source = detailActivity;
    }

    /**
     * The parameter is typed as any BaseQuickAdapter, so nothing here checks the type rule above;
     * a mismatch only fails when the first tag view is built.
     */
    public DetailTagAdapter(BaseQuickAdapter baseQuickAdapter, List list, int type) {
        super((List) list);
        this.type = type;
        this.source = baseQuickAdapter;
    }

    public final View createTagView(String tag) {
        LayoutInflater from;
        switch (this.type) {
            case 0: {
                from = LayoutInflater.from((DetailActivity) this.source);
                // A null parent with attachToRoot false gives a root that is not yet in any view
                // group, left for the caller to add.
                ItemDetailTagBinding binding = DataBindingUtil.inflate(from, R.layout.item_detail_tag, null, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                CharSequence text = tag;
                // A null tag is shown as empty text.
                if (tag == null) {
                    text = "";
                }
                binding.tvTag.setText(text);
                View root = binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            case 1: {
                from = LayoutInflater.from(((CollectAdapter) this.source).getContext());
                ItemCollectTagBinding binding = DataBindingUtil.inflate(from, R.layout.item_collect_tag, null, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                CharSequence text = tag;
                if (tag == null) {
                    text = "";
                }
                binding.tvTag.setText(text);
                View root = binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            default: {
                from = LayoutInflater.from(((SearchResultMovieAdapter) this.source).getContext());
                ItemSearchResultTagBinding binding = DataBindingUtil.inflate(from, R.layout.item_search_result_tag, null, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                CharSequence text = tag;
                if (tag == null) {
                    text = "";
                }
                binding.tvTag.setText(text);
                View root = binding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override
    public final View getView(FlowLayout flowLayout, int position, Object item) {
        // Every case casts the item to String, so list elements must be strings or null; any other
        // element throws ClassCastException here.
        switch (this.type) {
            case 0:
                String tag = (String) item;
                return createTagView(tag);
            case 1:
                tag = (String) item;
                return createTagView(tag);
            default:
                tag = (String) item;
                return createTagView(tag);
        }
    }
}
