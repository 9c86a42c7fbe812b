/*
 * When an area tab is picked and ignoreTabSelect is off, stores its Int tag as areaId, restarts
 * paging at page 1, reloads movies, then posts a kind 3 ChooseTabRunnable after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout

/**
 * 电影类别地区切换选项的监听
 */
class ChooseMovieTypeListener(private val fragment: ChooseFragment): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {

        if(tab == null) return
        if(fragment.ignoreTabSelect){
            return
        }
        //获取影片类别
        fragment.areaId = tab.tag as Int
        //重置参数
        fragment.page = 1
        // isLoadingMore reaches the adapter's setData when the page arrives, so it is cleared
        // before loading.
        fragment.isLoadingMore = false
        //获取某个类型的电影
        fragment.loadMovies()

        //延迟 500ms 执行
        fragment.dataBinding.tabArea.postDelayed(ChooseTabRunnable(fragment,3), 500)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
