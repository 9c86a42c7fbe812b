package com.ralterix.videogallery.ui.activity.history

import android.app.Activity
import com.ralterix.videogallery.bean.NewClassificationBean
import com.ralterix.videogallery.net.bean.HomeTabBean
import com.ralterix.videogallery.ui.activity.ListActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity

/**
 * Opens the screens that several pages lead to: search and the category list. The login, bind
 * phone and personal screens each keep an instance (their screen number and flags).
 */
class ActivityLauncher(val screen: Int = 0, val flags: Int = 0) {
    companion object {
        @JvmStatic
        fun launchSearch(activity: Activity, text: String) {
            SearchActivity.start(activity, text)
        }

        @JvmStatic
        fun start(activity: Activity, text: String) = SearchActivity.start(activity, text)

        @JvmStatic
        fun startSearch(activity: Activity, text: String) = SearchActivity.start(activity, text)

        /** A category tab's list: the category list screen of the tab's video type (its key). */
        @JvmStatic
        fun launchNationalFilmList(activity: Activity, tab: HomeTabBean) {
            // The tab key must parse as an Int or toInt throws. It serves as both the group id and
            // the bean's video type.
            activity.startActivity(ListActivity.getLaunchIntent(activity, tab.key.toInt(), tab.name, NewClassificationBean(tab.key.toInt())))
        }

        /** The category list screen of the tapped category (position in list). */
        @JvmStatic
        fun launchCategoryList(activity: Activity, title: String, list: List<HomeTabBean>, position: Int) {
            // position must be within list, or this throws IndexOutOfBoundsException.
            launchNationalFilmList(activity, list[position])
        }
    }
}
