package com.ralterix.videogallery.ui.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityMainBinding
import com.ralterix.videogallery.dialog.AgreementDialog
import com.ralterix.videogallery.ui.fragment.classification.NewClassificationFragment

/**
 * 主页: the bottom tabs (item_main_tab) over a pager holding one page per tab.
 */
class MainActivity : BaseActivity<BaseViewModel, ActivityMainBinding>() {

    companion object {
        /** The tab shown when the main screen opens. */
        const val INITIAL_TAB_INDEX = 0
    }

    /**
     * The bottom tabs: title, and the page the tab shows. A page joins its tab here in one line
     * (`R.string.main_tab_home to { MainFragment() }`); a tab whose page is null shows nothing.
     */
    private val tabs: List<Pair<Int, (() -> Fragment)?>> = listOf(
        R.string.main_tab_home to null,
        R.string.main_tab_category to { NewClassificationFragment() },
        R.string.main_tab_ranking to null,
        R.string.main_tab_my to null,
    )

    /** The agreement dialog when the main screen shows it; AgreementAcceptAction dismisses it. */
    var agreementDialog: AgreementDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initData() {
    }

    override fun initView() {
        tabs.forEachIndexed { position, (title, _) ->
            val item = layoutInflater.inflate(R.layout.item_main_tab, binding.tabLayout, false)
            item.findViewById<TextView>(R.id.must_tab_tv).setText(title)
            item.setOnClickListener(MainActivityClickListener(this, position))
            binding.tabLayout.addView(item)
        }
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.offscreenPageLimit = tabs.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = tabs[position].second?.invoke() ?: Fragment()
        }
        selectTab(INITIAL_TAB_INDEX)
    }

    override fun initDataObserver() {
    }

    /** Marks the tab at [position] selected and shows its page. */
    fun selectTab(position: Int) {
        for (i in 0 until binding.tabLayout.childCount) {
            binding.tabLayout.getChildAt(i).isSelected = i == position
        }
        binding.viewPager.setCurrentItem(position, false)
    }
}
