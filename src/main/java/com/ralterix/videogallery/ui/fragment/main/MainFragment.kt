package com.ralterix.videogallery.ui.fragment.main

import android.view.View
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseFragment
import com.ralterix.videogallery.databinding.FragmentMainBinding

/**
 * Home tab: search box, filter and favourites buttons, top tabs with their pager. The tabs come from
 * TypeAndTabHelper (video types) or, for the national and latest builds, from the home tab list.
 */
class MainFragment : BaseFragment<MainViewModel, FragmentMainBinding>() {

    /**
     * Exposes the binding to the action classes that build the tabs.
     */
    companion object {
        @JvmStatic
        fun bindingOf(fragment: MainFragment): FragmentMainBinding = fragment.binding
    }

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView() {
        binding.mustSearchAny.setOnClickListener { MainFragmentTabAction(3, this)(it) }
        binding.mustFilterAny.setOnClickListener { MainFragmentTabAction(2, this)(it) }
        requireView().findViewById<View>(R.id.must_history_any)
            ?.setOnClickListener { MainFragmentTabAction(4, this)(it) }
        MainFragmentAction(this, 4)()
    }

    /** National and latest builds: the home tabs come from the tab list, one page per tab. */
    fun reloadTabs() {
        val fragment = this
        // Success hands the raw response to MainFragmentTabAction 0, and failure runs
        // MainFragmentAction 2.
        viewModel.requestTabList("HOME_TAB", object : TabListSuccessCallback {
            override fun invoke(resp: Any?) = MainFragmentTabAction(0, fragment)(resp)
        }, object : TabListFailureCallback {
            override fun invoke() = MainFragmentAction(fragment, 2)()
        })
    }

    /** Drops the tabs and pages of an earlier load before the new ones are added. */
    fun resetTabs() {
        // Listeners are cleared first so the old ones don't react to the tab changes that follow.
        binding.mustMainTab.clearOnTabSelectedListeners()
        binding.mustMainTab.removeAllTabs()
        // Dropping the adapter detaches the old pages before a new adapter is set.
        binding.mustViewPager.adapter = null
    }
}
