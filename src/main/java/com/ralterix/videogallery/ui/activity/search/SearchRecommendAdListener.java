/*
 * Receives the feed ads loaded for SearchRecommendFragment, keeps the whole list in the fragment's
 * pendingAds and renders only the first ad into the container given at construction.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ralterix.videogallery.pangle.ListLoadCallback;
import com.ralterix.videogallery.pangle.PangleAdHelper;

import java.util.List;

public final class SearchRecommendAdListener implements ListLoadCallback {
    public final SearchRecommendFragment fragment;
    public final FrameLayout container;

    public SearchRecommendAdListener(SearchRecommendFragment searchRecommendFragment, FrameLayout frameLayout) {
        this.fragment = searchRecommendFragment;
        this.container = frameLayout;
    }

    @Override
    public final void onSuccess(List list) {
        // A null or empty list returns before touching pendingAds, so an earlier list stays in
        // place.
        if (list == null || list.size() <= 0) {
            return;
        }
        SearchRecommendFragment searchRecommendFragment = this.fragment;
        searchRecommendFragment.pendingAds = list;
        TTFeedAd tTFeedAd = (TTFeedAd) list.get(0);
        FragmentActivity requireActivity = searchRecommendFragment.requireActivity();
        PangleAdHelper pangleAdHelper = searchRecommendFragment.pangleAd;
        pangleAdHelper.getClass();
        PangleAdHelper.renderFeedAd(tTFeedAd, this.container, requireActivity);
    }

    /**
     * A failed load does nothing here; the container and pendingAds are left untouched.
     */
    @Override
    public final void onFailure() {
    }
}
