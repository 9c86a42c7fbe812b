/*
 * When the top video type tab changes, stores its Int tag as categoryId, resets paging and
 * rebuilds the movie type tabs through initAllMovieTypeByVideoType, passing
 * ChooseFragmentActionLambda kind 2 as the other callback. A kind 1 ChooseTabRunnable is posted to
 * the video type tab row after 500 ms.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.google.android.material.tabs.TabLayout
import com.ralterix.videogallery.utils.TypeAndTabHelper

/**
 * 影片顶部选项的监听
 * 视频大类型改变后，重新加载电影类型
 */
class ChooseVideoTypeListener(private val fragment: ChooseFragment): TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {

        if(tab == null) return
        if(fragment.ignoreTabSelect){
            return
        }
        //获取视频大类型
        fragment.categoryId = (tab.tag) as Int
        //重置参数
        fragment.page = 1
        fragment.isLoadingMore = false
        // Raised before the rebuild so selections on tab rows load nothing while lists refill; the
        // kind 1 retry action clears it on failure.
        fragment.ignoreTabSelect = true
        //重新加载电影类型
        fragment.showAlert(null)
        // On failure, a kind 1 ChooseTypesRetryAction asks whether to retry.
        TypeAndTabHelper.initAllMovieTypeByVideoType(
            fragment.categoryId,
            ChooseFragmentActionLambda(fragment,2),
            ChooseTypesRetryAction(fragment, fragment.categoryId,1)
        )

        //延迟 500ms 执行
        fragment.dataBinding.tabVideoType.postDelayed(ChooseTabRunnable(fragment,1), 500)



    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
