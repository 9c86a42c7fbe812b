package com.ralterix.videogallery.ui.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityMainBinding
import com.ralterix.videogallery.pangle.FullScreenAdLoader
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment
import com.ralterix.videogallery.ui.fragment.RatingFragment
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.main.MainFragment
import com.ralterix.videogallery.ui.fragment.main.RankingFragment
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isLatestFilm
import kotlinx.coroutines.launch

/**
 * 主页: the bottom tabs (item_main_tab) over a pager holding one page per tab.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    companion object {
        /** The tab shown when the main screen opens. */
        const val INITIAL_TAB_INDEX = 0

        /** The filter (or channel) tab. */
        const val FILTER_TAB_INDEX = 2
    }

    /**
     * The bottom tabs: title, and the page the tab shows. A page joins its tab here in one line
     * (`R.string.main_tab_home to { MainFragment() }`); a tab whose page is null shows nothing.
     */
    private val tabs: List<Pair<Int, (() -> Fragment)?>> = listOf(
        R.string.main_tab_home to { MainFragment() },
        R.string.main_tab_category to { NewClassificationFragment() },
        R.string.main_tab_choose to { if (isLatestFilm()) ChannelFragment() else ChooseFragment() },
        (if (isBtFilm()) R.string.main_tab_rating else R.string.main_tab_ranking) to
            { if (isBtFilm()) RatingFragment() else RankingFragment() },
        R.string.main_tab_my to { MyFragment() },
    )

    /** The agreement dialog when the main screen shows it; AgreementAcceptAction dismisses it. */
    var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * The ad black-list answer first (with its config report), then the full-screen ad (MainCallback's entry mode):
     * its close offers the VIP dialog, no ad goes to the agreement check.
     */
    override fun initData() {
        // The ad request starts only after the black-list fetch's run returns, since both run in
        // order in one coroutine.
        launch {
            AdStatusFetchCoroutine(this@MainActivity).run()
            FullScreenAdLoader.instance.showFullScreenAd(this@MainActivity, MainCallback(this@MainActivity, 3))
        }
    }

    override fun initView() {
        tabs.forEachIndexed { position, (title, _) ->
            val item = layoutInflater.inflate(R.layout.item_main_tab, binding.tabLayout, false)
            // The title is a string resource id.
            item.findViewById<TextView>(R.id.must_tab_tv).setText(title)
            // Each tab's click carries its position in [tabs].
            item.setOnClickListener(MainActivityClickListener(this, position))
            binding.tabLayout.addView(item)
        }
        // Swiping is off, so the page changes only through selectTab.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the tab count keeps every page alive, so switching tabs never recreates
        // a page.
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            // A tab whose factory is null gets a blank Fragment, keeping the page count equal to
            // the tab count.
            override fun createFragment(position: Int): Fragment = tabs[position].second?.invoke() ?: Fragment()
        }
        selectTab(INITIAL_TAB_INDEX)
    }

    override fun initDataObserver() {
    }

    /** Shows the agreement dialog unless it was accepted; agreeing runs [AgreementAcceptAction]. */
    fun checkAgreement() {
        // The flag defaults to false, so the dialog shows until acceptance is stored.
        if (MMKVUtil.get("is_accept_agreement", false) as Boolean) return
        // Kept in agreementDialog so the accept action can dismiss it.
        agreementDialog = AgreementDialog(this).also { dialog ->
            dialog.dismissCallback = AgreementAcceptAction(this, 1)
            dialog.show(supportFragmentManager, "agreement")
        }
    }

    /** Marks the tab at [position] selected and shows its page; a negative position (the home tab's filter button) the filter tab. */
    fun selectTab(tab: Int) {
        // Any negative value maps to the filter tab, e.g. -1 gives 2.
        val position = if (tab < 0) FILTER_TAB_INDEX else tab
        for (i in 0 until binding.tabLayout.childCount) {
            // Exactly the tab at position ends up selected. All others are cleared.
            binding.tabLayout.getChildAt(i).isSelected = i == position
        }
        // false jumps straight to the page without a scroll animation.
        binding.viewPager.setCurrentItem(position, false)
    }
}
