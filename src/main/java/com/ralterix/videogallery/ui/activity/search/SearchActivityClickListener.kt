/*
 * Routes a click by its constructor index: 0 goes back, and any other value clears the search
 * history.
 */
package com.ralterix.videogallery.ui.activity.search

import android.view.View

class SearchActivityClickListener(private val activity: SearchActivity, private val index: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> activity.onBackPressed()
            else -> activity.clearHistory()
        }
    }
}
