/*
 * ChannelLambda gives one callable the job of several fragment callbacks, and the constructor's
 * func picks which one runs. With func 0, a movie response is merged into the fragment's adapter.
 * The merge either appends to the current rows or replaces them, and a ToggleState row goes in
 * after every six movies. Any other func treats the parameter as a View and runs a click action.
 * The adapter keeps two lists. items holds what is displayed, including ToggleState rows and
 * placeholders. sourceList holds only the raw movie data.
 */
package com.ralterix.videogallery.ui.fragment.choose

import android.view.View
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.ui.activity.history.ActivityLauncher
import com.ralterix.videogallery.ui.adapter.AdapterPlaceholder
import com.ralterix.videogallery.ui.adapter.ToggleState

internal class ChannelLambda(val fragment: ChannelFragment, val func:Int) : (Any?) -> Unit
{
    override operator fun invoke(param:Any?)
    {
        // With func 0 the parameter must be a MovieResp or null. Any other func needs a View, or
        // the cast throws.
        when(func) {
            0 ->
            {
                (param as MovieResp?)?.let {
                    with(fragment) {
                        with(adapter) {
                            val data = it.list
                            // When isRefreshing is true, the new page is appended to the existing
                            // rows. Otherwise all rows are replaced.
                            if (isRefreshing) {
                                val positionStart = items.size
                                if (data.isNotEmpty()) {
                                    // 记录最后一个ToggleState的位置
                                    var lastTogglePosition = 0
                                    for ((index, item) in items.withIndex()) {
                                        if (item is ToggleState) {
                                            lastTogglePosition = index
                                        }
                                    }
                                    data.forEachIndexed { index, item ->
                                        // 每6个item加一个标记位
                                        val beforePosition = items.size - (lastTogglePosition + 1)
                                        if (beforePosition % 6 == 0 && beforePosition != 0) {
                                            items.add(ToggleState())
                                            lastTogglePosition = items.size - 1
                                        }
                                        items.add(item)
                                    }
                                    // The inserted count covers the added ToggleState rows as well
                                    // as the movies.
                                    notifyItemRangeInserted(
                                        positionStart,
                                        items.size - positionStart
                                    )
                                    sourceList.addAll(data)
                                }
                            } else {
                                // sourceList is cleared along with items, so it holds only this
                                // response afterwards.
                                items.clear()
                                sourceList.clear()
                                if (data.isEmpty()) {
                                    // An empty response leaves a single placeholder row instead of
                                    // an empty list.
                                    items.add(AdapterPlaceholder())
                                } else {
                                    data.forEachIndexed { index, item ->
                                        if (index % 6 == 0 && index != 0) {
                                            items.add(ToggleState())
                                        }
                                        items.add(item)
                                    }
                                }
                                notifyDataSetChanged()
                                sourceList.addAll(data)
                            }
                        }
                    }
                }
                fragment.hideLoading()
            }
            else ->
            {
                invoke(param as View)
            }
        }
    }
    operator fun invoke(view: View)
    {
        when(func) {
            1 ->
            {
                // func 1 opens search with an empty query.
                ActivityLauncher.launchSearch(fragment.requireActivity(), "")
            }
            else ->
            {
                // Any func other than 1 hides the filter panel and passes -1 to updateTabArrows.
                fragment.binding.filterLayout.visibility = View.GONE
                fragment.updateTabArrows(-1)
            }
        }
    }

}
