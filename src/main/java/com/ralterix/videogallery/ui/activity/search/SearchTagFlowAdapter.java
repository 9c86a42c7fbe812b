/*
 * Turns a list of strings into tag views for a FlowLayout on behalf of SearchRecommendFragment.
 * getView casts each item to String and passes it to createTagView. That method inflates either
 * the history or the hot tag layout through data binding, depending on the type given at
 * construction, and writes the text into the binding's tagText. Each call inflates a fresh view
 * and none is reused.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.databinding.ItemSearchHistoryBinding;
import com.ralterix.videogallery.databinding.ItemSearchHotBinding;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

public final class SearchTagFlowAdapter extends com.zhy.view.flowlayout.TagAdapter {
    /**
     * Chooses the layout for every tag of this adapter and cannot change after construction.
     */
    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchTagFlowAdapter(SearchRecommendFragment searchRecommendFragment, ArrayList list, int type) {
        super(list);
        this.type = type;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final View getView(FlowLayout flowLayout, int position, Object item) {
        // Any item that is not a String throws ClassCastException here, so the list must hold only
        // strings.
        return createTagView((String) item);
    }

    // Type 0 inflates a history tag, any other type a hot tag.
    public final View createTagView(String tag) {
        SearchRecommendFragment searchRecommendFragment = this.fragment;
        switch (this.type) {
            case 0: {
                LayoutInflater from = LayoutInflater.from(searchRecommendFragment.requireActivity());
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflating with a null parent and attachToRoot false returns an unattached view
                // and leaves adding it to the layout to the caller.
                ViewDataBinding inflated = DataBindingUtil.inflate(from, R.layout.item_search_history, null, false, defaultComponent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                ItemSearchHistoryBinding itemSearchHistoryBinding = (ItemSearchHistoryBinding) inflated;
                // A null tag is shown as empty text rather than passed to setText.
                if (tag == null) {
                    tag = "";
                }
                itemSearchHistoryBinding.tagText.setText(tag);
                View root = itemSearchHistoryBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            // Same steps as the history branch, using the hot tag layout and binding.
            default: {
                LayoutInflater from = LayoutInflater.from(searchRecommendFragment.requireActivity());
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                ViewDataBinding inflated = DataBindingUtil.inflate(from, R.layout.item_search_hot, null, false, defaultComponent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                ItemSearchHotBinding itemSearchHotBinding = (ItemSearchHotBinding) inflated;
                if (tag == null) {
                    tag = "";
                }
                itemSearchHotBinding.tagText.setText(tag);
                View root = itemSearchHotBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
    }
}
