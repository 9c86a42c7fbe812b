/*
 * Turns two-argument callbacks from the channel screen into actions chosen by kind: kind 0 opens
 * the detail screen for a clicked movie, and every other kind records a filter choice on the
 * ChannelFragment and reloads its list. Filter branches set the label, the chosen value and
 * isRefreshing = false before calling loadMovies, so the load reads the new choice.
 */
package com.ralterix.videogallery.ui.fragment.choose

import androidx.fragment.app.FragmentActivity
import com.ralterix.videogallery.net.bean.MovieBean
import kotlin.jvm.internal.Lambda

/**
 * 通用回调 Lambda：kind 0 为影片点击（data, position），
 * 其余为筛选项选择（1=排序,2=类型,3=年份,其它=地区）。
 */
class ChannelFilterLambda(
    private val kind: Int,
    private val fragment: ChannelFragment
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // The casts are unchecked: kind 0 expects a MovieBean and a Number, and other
                // kinds expect two Strings; any other types throw ClassCastException.
                val data = first as MovieBean
                // position 未使用
                (second as Number).toInt()
                val activity: FragmentActivity = fragment.requireActivity()
                com.ralterix.videogallery.ui.activity.detail.DetailActivity.startSelf(activity, data.id.toString())
            }
            else -> applySelection(first as String, second as String)
        }
    }

    /**
     * key becomes the visible label and value the stored filter; any kind other than 1, 2 or 3
     * falls to the area branch, including 0 if this is called directly.
     */
    fun applySelection(key: String, value: String) {
        when (kind) {
            1 -> { fragment.binding.tvSort.isSelected = true; fragment.dataBinding.ivSort.isSelected = true
                   fragment.dataBinding.tvSort.text = key; fragment.sortName = value; fragment.isRefreshing = false; fragment.loadMovies()
                   // Only the sort branch posts ChannelScrollRunnable with kind 4, 500 ms after
                   // the load starts.
                   fragment.dataBinding.recyclerView.postDelayed(ChannelScrollRunnable(fragment, 4), 500) }
            2 -> { fragment.binding.tvType.isSelected = true; fragment.dataBinding.ivType.isSelected = true
                   fragment.dataBinding.tvType.text = key; fragment.typeName = value; fragment.isRefreshing = false; fragment.loadMovies() }
            3 -> { fragment.binding.tvYear.isSelected = true; fragment.dataBinding.ivYear.isSelected = true
                   fragment.dataBinding.tvYear.text = key; fragment.yearName = value; fragment.isRefreshing = false; fragment.loadMovies() }
            else -> { fragment.binding.tvArea.isSelected = true; fragment.dataBinding.ivArea.isSelected = true
                   fragment.dataBinding.tvArea.text = key; fragment.areaName = value; fragment.isRefreshing = false; fragment.loadMovies() }
        }
    }
}
