package com.ralterix.videogallery.ui.fragment.main;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.databinding.FragmentRankingBinding;
import com.ralterix.videogallery.net.bean.HomeTabBean;
import com.ralterix.videogallery.net.bean.HomeTabResp;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the ranking categories (a HomeTabResp): one tab and one RankingListFragment page per
 * category (its key as cateId, its key_type as cateType), tabs and pager kept in step.
 */
public final class RankingTabsLoadedCallback implements Function1<Object, Unit> {

    public final RankingFragment fragment;

    public RankingTabsLoadedCallback(RankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object data) {
        FragmentRankingBinding binding = RankingFragment.bindingOf(fragment);
        ArrayList<RankingListFragment> fragments = new ArrayList<>();
        for (HomeTabBean tab : ((HomeTabResp) data).getList()) {
            TabLayout.Tab item = binding.tabLayout.newTab();
            item.setText(tab.getName());
            binding.tabLayout.addTab(item);
            RankingListFragment page = new RankingListFragment();
            Bundle arguments = new Bundle();
            arguments.putString("cateId", tab.getKey());
            arguments.putString("cateType", tab.getKey_type());
            page.setArguments(arguments);
            fragments.add(page);
        }
        binding.viewPager.setAdapter(new RankingPagerAdapter(fragment, fragments));
        binding.tabLayout.addOnTabSelectedListener(new RankingTabListener(fragment));
        binding.viewPager.registerOnPageChangeCallback(new RankingPageChangeCallback(fragment));
        return Unit.INSTANCE;
    }
}
