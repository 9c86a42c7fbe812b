/*
 * Mirrors the area tab listener for the sort tab row: the tag must be a String and becomes
 * sortField, paging restarts at page 1, movies reload, and a kind 2 ChooseTabRunnable follows
 * after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * 视频排序切换的监听
 */
class ChooseSortTypeListener(private val fragment: ChooseFragment): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {

        if(tab == null) return
        if(fragment.ignoreTabSelect){
            return
        }
        //获取排序的字段
        fragment.sortField = tab.tag as String
        //重置参数
        fragment.page = 1
        fragment.isLoadingMore = false
        //获取某个类型的电影
        fragment.loadMovies()
        //延迟 500ms 执行
        fragment.dataBinding.tabSort.postDelayed(ChooseTabRunnable(fragment,2), 500)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
