/*
 * Either builds the MainFragment's tab bar and pager or handles a button press, depending on the
 * index given when the action is made. Index 0 takes a HomeTabResp and adds one tab per list
 * entry. Index 1 takes a list of VideoTypeBean and adds a fixed first page, then one tab per type.
 * Both paths then attach MainTabListener, a TabPagerAdapter over the built fragments, and
 * TabPageChangeCallback. Index 2 and above ignore the value and run a button action.
 */
package com.ralterix.videogallery.ui.fragment.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jallenia.ad.rewardvideo.ViewClickAction
import com.ralterix.videogallery.R
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.ui.activity.MainActivity
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.ui.fragment.HomeFragment
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

class MainFragmentTabAction(
    private val index: Int,
    private val fragment: MainFragment
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                tabData(value)
            }
            1 -> {
                initTabLayout(value)
            }
            2 -> {
                setupButtons(value)
            }
            3 -> {
                setupButtons(value)
            }
            else -> {
                setupButtons(value)
            }
        }
    }

    private fun tabData(value: Any?) {
        val data = value as HomeTabResp
        fragment.resetTabs()

        val fragments = mutableListOf<Fragment>()
        val tabContent = data.list
        tabContent.forEach {
            val tab = fragment.binding.mustMainTab.newTab().apply {
                text = it.name
            }
            // The isNationalFilm and isLatestFilm checks pick the page type, and a page is added
            // only when one of them is true. The tab is added in every case.
            if(isNationalFilm()){
                val bundle = Bundle().apply {
                    // Each page gets its whole tab entry under the key HomeTabBean.
                    putSerializable("HomeTabBean", it)
                }
                fragments.add(MainClassificationFragment().apply {
                    arguments = bundle
                })
            }else if(isLatestFilm()){
                val bundle = Bundle().apply {
                    putSerializable("HomeTabBean", it)
                }
                fragments.add(LatestMainChildFragment().apply {
                    arguments = bundle
                })
            }
            fragment.binding.mustMainTab.addTab(tab)
        }
        fragment.binding.mustMainTab.addOnTabSelectedListener(MainTabListener(fragment))
        val pagerAdapter = TabPagerAdapter(fragment, fragments)
        // Swiping is turned off, so the user cannot drag between pages and page changes come from
        // code.
        fragment.binding.mustViewPager.isUserInputEnabled=false
        fragment.binding.mustViewPager.adapter = pagerAdapter
        // Keeps every page alive; ViewPager2 takes no limit below 1, even with no pages.
        fragment.binding.mustViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        fragment.binding.mustViewPager.registerOnPageChangeCallback(TabPageChangeCallback(fragment))
    }

    private fun initTabLayout(value: Any?) {
        // The element type is not checked by this cast, so a list holding another type fails only
        // when an element is read.
        val data = value as ArrayList<VideoTypeBean>
        // 首先添加固定的选项标签
        val fragments = mutableListOf<Fragment>()
        // The first page is fixed and no tab is created here for it. It is HomeFragment when
        // isHappyFilm is true, otherwise SelectedFragment.
        if(isHappyFilm()){
            fragments.add(HomeFragment().apply {
                arguments = Bundle().apply {

                }
            })
       } else{
          fragments.add(SelectedFragment().apply {
              arguments = Bundle().apply {

              }
          })

        }

        // 然后根据 data 列表的类型名称动态创建其他选项标签
        data.forEach { typeData ->
            // 创建TabLayout的选项标签
            val tab = fragment.binding.mustMainTab.newTab().apply {
                text = typeData.name
            }
            // A type with id -1 still gets a tab but no page. For example, ids [-1, 5, 7] give
            // three tabs and the pages fixed, 5 and 7.
            if(typeData.id != -1){
                val bundle = Bundle().apply {
                    putInt("videoTypeId", typeData.id)
                }
                val page = ClassificationFragment().apply {
                    arguments = bundle
                }
                fragments.add(page)
            }
            // 将选项标签添加到 TabLayout
            fragment.binding.mustMainTab.addTab(tab)

        }
        // 为 TabLayout 设置选项卡选择事件监听器
        fragment.binding.mustMainTab.addOnTabSelectedListener(MainTabListener(fragment))

        // 设置 ViewPager 的适配器和其他相关操作
        // 使用自定义的 TabPagerAdapter，并传递 fragments 列表
        val pagerAdapter = TabPagerAdapter(fragment, fragments)
        // isBtFilm turns off swiping. isHappyFilm instead hooks the history button, and the
        // null-safe call skips a layout that lacks it.
        if(isBtFilm()){
            fragment.binding.mustViewPager.isUserInputEnabled=false
        }else if(isHappyFilm()){
           val historyButton =  fragment.requireView().findViewById<View>(R.id.must_history_any)
            historyButton?.setOnClickListener(ViewClickAction(3, fragment))
        }

        fragment.binding.mustViewPager.adapter = pagerAdapter
        // Keeps every built page in memory. For example, four fragments give a limit of four.
        fragment.binding.mustViewPager.offscreenPageLimit = fragments.size
        fragment.binding.mustViewPager.registerOnPageChangeCallback(TabPageChangeCallback(fragment))
    }

    private fun setupButtons(value: Any?) {
        // invoke sends every index from 2 up here. Index 2 calls MainActivity.selectTab(-1), index
        // 3 opens search with the current search-box text, and any larger index opens
        // CollectActivity.
        when (index) {
            2 -> {
                (fragment.requireActivity() as MainActivity).selectTab(-1)
            }
            3 -> {
                ActivityLauncher.launchSearch(fragment.requireActivity(), fragment.binding.mustSearchTv.text.toString())
            }
            else -> {
                CollectActivity.start(fragment.requireActivity())
            }
        }
    }
}
