package com.ralterix.videogallery.ui.activity.search;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.videogallery.event.SearchRecommendEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;

public final class SearchRecommendItemClickListener
        implements com.zhy.view.flowlayout.u3007oO, com.chad.library.adapter.base.listener.u3007O8 {
    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchRecommendItemClickListener(SearchRecommendFragment searchRecommendFragment, int i) {
        this.type = i;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final void 〇Ooo(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        int index = this.type;
        SearchRecommendFragment searchRecommendFragment = this.fragment;
        // type 1 handles hot-search taps, every other value handles movie-list taps.
        switch (index) {
            case 1:
                int i2 = SearchRecommendFragment.DEFAULT_SEARCH_TYPE;
                kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(searchRecommendFragment, "this$0");
                kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(view, "view");
                // The tapped hot term is posted as an event so whichever listener owns the search
                // can run it.
                String str = (String) searchRecommendFragment.searchHotAdapter.〇oO.get(i);
                org.greenrobot.eventbus.u3007oO.〇Ooo().Oo0(new SearchRecommendEvent(str));
                break;
            default:
                int i4 = SearchRecommendFragment.DEFAULT_SEARCH_TYPE;
                kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(searchRecommendFragment, "this$0");
                kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(view, "<anonymous parameter 1>");
                int i3 = DetailActivity.DEFAULT_FLAG;
                Context requireContext = searchRecommendFragment.requireContext();
                kotlin.comparisons.O8u3007oO8u300788.o0o8〇(requireContext, "requireContext(...)");
                // The movie tap only shows the movie id as a toast, it opens no screen.
                com.hjq.toast.OOu30078.〇o〇0O〇0O(requireContext,
                        String.valueOf(((MovieBean) searchRecommendFragment.movieResults.get(i)).getId()));
                break;
        }
    }
}
