/*
 * ChooseTabsCallback refills the three filter tab rows (type, area and year) from the lists it is
 * given, and each tab's tag holds the bean's id. Once a row is refilled, it is restyled on a later
 * UI pass. After that, the fragment's areaId, yearId and tabId are set from the first entry of the
 * type, area and year lists, in that order, and loading movies starts. The first two list
 * parameters are not read.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean

internal class ChooseTabsCallback(val fragment:ChooseFragment) : (ArrayList<*>, ArrayList<*>,
    ArrayList<MovieTypeChildrenBean>, ArrayList<MovieTypeChildrenBean>, ArrayList<MovieTypeChildrenBean>) -> Unit
{
    override operator fun invoke(chooseVideoTypeTabs: ArrayList<*>,
                   chooseSortTypeTabs: ArrayList<*>,
                   chooseMovieTypeTabs: ArrayList<MovieTypeChildrenBean>,
                   chooseMovieAreaTabs: ArrayList<MovieTypeChildrenBean>,
                   chooseMovieYearTabs: ArrayList<MovieTypeChildrenBean>)
    {
        with(fragment) {
            binding.typeTabs.run {
                // Old tabs are removed first, so calling this again replaces the row and does not
                // add to it.
                removeAllTabs()
                chooseMovieTypeTabs.forEach { tab ->
                    val tabItem = newTab()
                    tabItem.text = tab.name
                    tabItem.tag = tab.id
                    addTab(tabItem)
                }
                // Styling is posted so it runs after the new tabs are added and laid out. The
                // fragment must still have an activity when the block runs, or the !! throws.
                post {
                    val segmentedTabs =
                        SegmentedTabsHelper(this@with.activity!!, binding.typeTabs, "#0082D2")
                    segmentedTabs.applySegmentedAppearance()
                }
            }
            binding.areaTabs.run {
                removeAllTabs()
                chooseMovieAreaTabs.forEach { tab ->
                    val tabItem = newTab()
                    tabItem.text = tab.name
                    tabItem.tag = tab.id
                    addTab(tabItem)
                }
                post {
                    val segmentedTabs =
                        SegmentedTabsHelper(this@with.activity!!, binding.areaTabs, "#0082D2")
                    segmentedTabs.applySegmentedAppearance()
                }
            }
            binding.yearTabs.run {
                removeAllTabs()
                chooseMovieYearTabs.forEach { tab ->
                    val tabItem = newTab()
                    tabItem.text = tab.name
                    tabItem.tag = tab.id
                    addTab(tabItem)
                }
                post {
                    val segmentedTabs =
                        SegmentedTabsHelper(this@with.activity!!, binding.yearTabs, "#0082D2")
                    segmentedTabs.applySegmentedAppearance()
                }
            }
            // Each of the three MovieTypeChildrenBean lists needs at least one entry, or indexing
            // [0] throws.
            areaId = chooseMovieTypeTabs[0].id
            yearId = chooseMovieAreaTabs[0].id
            tabId = chooseMovieYearTabs[0].id
            // Selection handling is turned back on only once the tabs and ids are set. loadMovies
            // then uses those ids.
            ignoreTabSelect = false
            loadMovies()
        }
    }
}
