/*
 * Ranking screen that asks the view model for its tab list under the "RANK_TAB" id as soon as
 * initView runs. The loaded tabs go to RankingTabsLoadedCallback and failures go to
 * RankingFragmentAction variant 2. The listener, resume and loadData hooks are empty.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.databinding.FragmentRankingBinding;

public final class RankingFragment extends BaseFragment<MainViewModel, FragmentRankingBinding> {
    
    public static final int DEFAULT_POSITION = 0;

    /**
     * Static accessor through which RankingTabListener and RankingPageChangeCallback reach this
     * fragment's binding.
     */
    public static final FragmentRankingBinding bindingOf(RankingFragment fragment) {
        return fragment.getBinding();
    }
    
    @Override()
    public final void initListener() {
    }

    // The tabs and pager are built once the ranking tabs have been loaded.
    public final void loadRankingTabs() {
        getViewModel().requestCategoryTabs("RANK_TAB", new RankingTabsLoadedCallback(this), new RankingFragmentAction(this, 2));
    }
    
    @Override()
    public final void onResumeFragment() {
    }
    
    @Override()
    public final int getLayoutId() {
        return R.layout.fragment_ranking;
    }
    
    @Override()
    public final void initView() {
        loadRankingTabs();
    }
    
    @Override()
    public final void loadData() {
    }
}
