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
    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchTagFlowAdapter(SearchRecommendFragment searchRecommendFragment, ArrayList list, int i) {
        super(list);
        this.type = i;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final View getView(FlowLayout flowLayout, int i, Object obj) {
        return createTagView((String) obj);
    }

    // Type 0 inflates a history tag, any other type a hot tag.
    public final View createTagView(String str) {
        int index = this.type;
        SearchRecommendFragment searchRecommendFragment = this.fragment;
        switch (index) {
            case 0:
                LayoutInflater from = LayoutInflater.from(searchRecommendFragment.requireActivity());
                int i = ItemSearchHistoryBinding.DEFAULT_FLAG;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // Inflated with no parent and without attaching, leaving the flow layout to add
                // the view itself.
                ViewDataBinding inflateInternal = DataBindingUtil.inflate(from, R.layout.item_search_history, null, false, defaultComponent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflateInternal, "inflate(...)");
                ItemSearchHistoryBinding itemSearchHistoryBinding = (ItemSearchHistoryBinding) inflateInternal;
                // A null tag is shown as an empty label rather than failing.
                if (str == null) {
                    str = "";
                }
                itemSearchHistoryBinding.tagText.setText(str);
                View root = itemSearchHistoryBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            default:
                LayoutInflater from2 = LayoutInflater.from(searchRecommendFragment.requireActivity());
                int i2 = ItemSearchHotBinding.DEFAULT_FLAG;
                DataBindingComponent defaultComponent2 = DataBindingUtil.getDefaultComponent();
                ViewDataBinding inflateInternal2 = DataBindingUtil.inflate(from2, R.layout.item_search_hot, null, false, defaultComponent2);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflateInternal2, "inflate(...)");
                ItemSearchHotBinding itemSearchHotBinding = (ItemSearchHotBinding) inflateInternal2;
                if (str == null) {
                    str = "";
                }
                itemSearchHotBinding.tagText.setText(str);
                View root2 = itemSearchHotBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
        }
    }
}
