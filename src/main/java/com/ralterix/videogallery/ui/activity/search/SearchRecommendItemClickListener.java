/*
 * Handles taps in the two lists of SearchRecommendFragment, with type picking which one. Type 1
 * posts the tapped hot keyword as a SearchRecommendEvent on the default EventBus, and any other
 * type opens DetailActivity for the tapped movie's id.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralterix.videogallery.event.SearchRecommendEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.ui.activity.detail.DetailActivity;

import org.greenrobot.eventbus.EventBus;

public final class SearchRecommendItemClickListener
        implements OnItemClickListener {
    /**
     * Fixed at construction; only the value 1 is treated specially, and every other value takes
     * the movie branch.
     */
    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchRecommendItemClickListener(SearchRecommendFragment searchRecommendFragment, int type) {
        this.type = type;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SearchRecommendFragment searchRecommendFragment = this.fragment;
        switch (this.type) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchRecommendFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // The position indexes the hot-keyword adapter's data directly, so its entries
                // must be strings and the click must come from that adapter.
                String keyword = (String) searchRecommendFragment.searchHotAdapter.getData().get(position);
                EventBus.getDefault().post(new SearchRecommendEvent(keyword));
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchRecommendFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // requireContext throws if the fragment is no longer attached, so a tap that
                // arrives after detaching fails here.
                Context requireContext = searchRecommendFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The movie tap opens that movie's detail page.
                DetailActivity.startSelf(requireContext,
                        String.valueOf(((MovieBean) searchRecommendFragment.movieResults.get(position)).getId()));
                break;
        }
    }
}
