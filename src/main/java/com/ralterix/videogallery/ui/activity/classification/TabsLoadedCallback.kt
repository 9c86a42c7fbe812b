/*
 * Fills filter tabs or filter lists from five loaded option lists and then starts a movie load,
 * with kind choosing the target: 0 is the classification activity, 1 a channel fragment, and
 * anything else a choose fragment. For kind 0 and the last branch, each option becomes a TabLayout
 * tab whose text is its name and whose tag is its id, and the selection listeners read that Int
 * tag back. Default ids come from the first entry of several lists, so those lists must not be
 * empty. Kind 1 instead copies the lists into the fragment and resets its filter labels.
 */
package com.ralterix.videogallery.ui.activity.classification

import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.ui.fragment.choose.ChannelFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment
import com.ralterix.videogallery.ui.fragment.choose.ChooseMovieAreaListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseMovieTypeListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseMovieYearListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseSortTypeListener
import com.ralterix.videogallery.ui.fragment.choose.ChooseVideoTypeListener

/**
 * 筛选选项加载完成后的回调：按 kind 为分类页面、频道或筛选 Fragment 填充选项并加载影片。
 *
 */
class TabsLoadedCallback(private val kind: Int,
                         private val target: Any /* Activity or Fragment */) : (ArrayList<*>, ArrayList<*>, ArrayList<*>, ArrayList<*>, ArrayList<*>) -> Unit {
    /**
     * The five lists are video types, sort types, movie types, areas and years; each case casts
     * only the lists it uses.
     */
    override fun invoke(
        videoTypeList: ArrayList<*>,
        sortTypeList: ArrayList<*>, movieTypeList: ArrayList<*>, areaList: ArrayList<*>, yearList: ArrayList<*>
    ) {
        // Any kind other than 0 or 1 falls to the choose-fragment branch, and target must match
        // the kind or its cast throws ClassCastException.
        when (kind) {
            0 -> {
                // These casts are unchecked, so element types are not verified here; a wrong
                // element only fails when its name or id is read.
                val typeChildren = movieTypeList as ArrayList<MovieTypeChildrenBean>
                val activity = target as ClassificationActivity
                // Tabs are added before any listener is attached, so building them does not start
                // a load through these listeners.
                typeChildren.forEach {
                    val tab = activity.dataBinding.typeTabLayout.newTab()
                    tab.text = it.name
                    tab.tag = it.id
                    activity.dataBinding.typeTabLayout.addTab(tab)
                }
                val areaChildren = areaList as ArrayList<MovieTypeChildrenBean>
                areaChildren.forEach {
                    val tab = activity.dataBinding.areaTabLayout.newTab()
                    tab.text = it.name
                    tab.tag = it.id
                    activity.dataBinding.areaTabLayout.addTab(tab)
                }
                val yearChildren = yearList as ArrayList<MovieTypeChildrenBean>
                yearChildren.forEach {
                    val tab = activity.dataBinding.yearTabLayout.newTab()
                    tab.text = it.name
                    tab.tag = it.id
                    activity.dataBinding.yearTabLayout.addTab(tab)
                }
                // Posted tasks run after invoke returns, so they run after the listeners below are
                // attached and after the loadMovies call at the end of this branch.
                activity.classificationBean?.let {
                    activity.dataBinding.areaTabLayout.post(ClassificationTabSelectTask(activity, it, 0))
                    activity.dataBinding.typeTabLayout.post(ClassificationTabSelectTask(activity, it, 1))
                }
                // tab 的点击事件监听
                activity.dataBinding.typeTabLayout.addOnTabSelectedListener(TypeTabListener(activity))
                // The area layout's listener writes the activity's year field and the type
                // layout's listener writes area, matching the defaults set below.
                activity.dataBinding.areaTabLayout.addOnTabSelectedListener(SortTabListener(activity))
                activity.dataBinding.yearTabLayout.addOnTabSelectedListener(TabSelectedListener(activity))
                // 顶部导航栏默认选中
                activity.classificationBean?.let { bean ->
                    activity.year =
                        if (bean.videoTypeId == 2) {
                            // Only video type 2 uses a passed areaId, and -1 means none, which
                            // falls back to the first area tab's id. For example, videoTypeId 2
                            // with areaId 5 gives year 5, while videoTypeId 1 with areaId 5 gives
                            // the first area id.
                            if (bean.areaId != -1) {
                                bean.areaId
                            }else {
                                areaChildren[0].id
                            }
                        } else {
                            areaChildren[0].id
                        }
                    // A movieTypeId of -1 means none and falls back to the first type tab's id.
                    activity.area = if (bean.movieTypeId != -1) {
                        bean.movieTypeId
                    } else {
                        typeChildren[0].id
                    }
                    // tabIndex always starts at the first year tab's id, whatever the bean holds.
                    activity.tabIndex = yearChildren[0].id
                }
                // This runs even when classificationBean is null, leaving year, area and tabIndex
                // at their prior values.
                activity.loadMovies()
            }
            1 -> {
                val fragment = target as ChannelFragment
                val sortTypes = sortTypeList as ArrayList<MovieSortTypeBean>
                var movieTypeChildren = movieTypeList as ArrayList<MovieTypeChildrenBean>
                var areaChildren = areaList as ArrayList<MovieTypeChildrenBean>
                var yearChildren = yearList as ArrayList<MovieTypeChildrenBean>
                // Contents are replaced in place with clear and then addAll, so the fragment keeps
                // its own list objects.
                fragment.sortTypes.let {
                    it.clear()
                    it.addAll(sortTypes)
                }
                fragment.typeChildren.let {
                    it.clear()
                    it.addAll(movieTypeChildren)
                }
                fragment.areaChildren.let {
                    it.clear()
                    it.addAll(areaChildren)
                }
                fragment.yearChildren.let {
                    it.clear()
                    it.addAll(yearChildren)
                }
                // Each filter label goes back to its default text and unselected state, and the
                // chosen names are cleared, so the channel view starts unfiltered.
                fragment.binding.typeLabel.isSelected = false
                fragment.binding.typeArrow.isSelected = false
                fragment.binding.typeLabel.text = "类型"
                fragment.binding.areaLabel.isSelected = false
                fragment.binding.areaArrow.isSelected = false
                fragment.binding.areaLabel.text = "地区"
                fragment.binding.yearLabel.isSelected = false
                fragment.binding.yearArrow.isSelected = false
                fragment.binding.yearLabel.text = "年份"
                fragment.binding.sortLabel.isSelected = false
                fragment.binding.sortArrow.isSelected = false
                fragment.binding.sortLabel.text = "排序"
                fragment.sortName = null
                fragment.typeName = null
                fragment.yearName = null
                fragment.areaName = null
                fragment.hasVideoType = false
                fragment.loadMovies()
            }
            else -> {
                val fragment = target as ChooseFragment
                val videoTypes = videoTypeList as ArrayList<VideoTypeBean>
                // Each list becomes a tab row in the same way as kind 0, with the name as text and
                // the id as tag.
                videoTypes.forEach {type ->
                    val tab = fragment.binding.videoTypeTabs.newTab()
                    tab.text = type.name
                    tab.tag = type.id
                    fragment.binding.videoTypeTabs.addTab(tab)
                }
                val sortTypes = sortTypeList as ArrayList<MovieSortTypeBean>
                sortTypes.forEach {type ->
                    val tab = fragment.binding.sortTypeTabs.newTab()
                    tab.text = type.name
                    tab.tag = type.id
                    fragment.binding.sortTypeTabs.addTab(tab)
                }
                val movieTypes = movieTypeList as ArrayList<MovieTypeChildrenBean>
                movieTypes.forEach { type ->
                    val tab = fragment.binding.movieTypeTabs.newTab()
                    tab.text = type.name
                    tab.tag = type.id
                    fragment.binding.movieTypeTabs.addTab(tab)
                }
                val areas = areaList as ArrayList<MovieTypeChildrenBean>
                areas.forEach { type ->
                    val tab = fragment.binding.areaTabs.newTab()
                    tab.text = type.name
                    tab.tag = type.id
                    fragment.binding.areaTabs.addTab(tab)
                }
                val years = yearList as ArrayList<MovieTypeChildrenBean>
                years.forEach { type ->
                    val tab = fragment.binding.yearTabs.newTab()
                    tab.text = type.name
                    tab.tag = type.id
                    fragment.binding.yearTabs.addTab(tab)
                }
                fragment.binding.videoTypeTabs.addOnTabSelectedListener(ChooseVideoTypeListener(fragment))
                fragment.binding.sortTypeTabs.addOnTabSelectedListener(ChooseSortTypeListener(fragment))
                fragment.binding.movieTypeTabs.addOnTabSelectedListener(ChooseMovieTypeListener(fragment))
                fragment.binding.areaTabs.addOnTabSelectedListener(ChooseMovieAreaListener(fragment))
                fragment.binding.yearTabs.addOnTabSelectedListener(ChooseMovieYearListener(fragment))
                // Defaults come from the first entry of each list, so any empty list throws
                // IndexOutOfBoundsException. areaId takes the first movie type id, yearId the
                // first area id and tabId the first year id.
                fragment.categoryId = videoTypes[0].id
                fragment.sortField = sortTypes[0].id
                fragment.areaId = movieTypes[0].id
                fragment.yearId = areas[0].id
                fragment.tabId = years[0].id
                // This loads once with these defaults, and later loads come from the listeners
                // attached above.
                fragment.loadMovies()
            }
        }
    }
}
