/*
 * One Function1 class serving two callbacks chosen by kind: kind 0 shows a fetched movie page and
 * ends the request state, other kinds open the search screen with an empty query.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.search.SearchActivity

/**
 * 电影的分页数据获取成功后，更新列表、隐藏加载框
 * 搜索图标的点击回调，点击之后进入到搜索页面
 */
class MovieListOrSearchAction(
    private val fragment: ChooseFragment,
    private val kind: Int
): Function1<Any?, Unit> {

    fun invoke(data: MovieResp?){
        //更新数据
        val movies = data?.list ?: arrayListOf()
        fragment.adapter?.setData(movies,fragment.isLoadingMore)
        val currentMovies = fragment.adapter?.movies ?: arrayListOf()
        // The adapter's whole list is checked, not this page, so an empty later page keeps the
        // earlier movies without showing the empty view.
        if(currentMovies.isEmpty()){
            fragment.updateEmptyView(true,true)
        }
        fragment.invokeActivityAction()
        fragment.isRequesting = false
    }
    fun search(){
        SearchActivity.start(fragment.requireActivity(), "")
    }
    /**
     * kind 0 treats data as a MovieResp page; any other kind ignores data and opens search.
     */
    override fun invoke(data: Any?){
        when(kind){
            0 ->invoke(data as MovieResp?)
            else ->search()
        }
    }
}
