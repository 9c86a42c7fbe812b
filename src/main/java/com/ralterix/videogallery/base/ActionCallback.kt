package com.ralterix.videogallery.base

import android.view.View
import com.ralterix.videogallery.ui.activity.history.HistoryActivity
import com.ralterix.videogallery.utils.DaoHelper

/**
 * A callback the screens hand to dialogs and requests; kind picks what it does and owner is the
 * screen it acts on.
 */
class ActionCallback(private val kind: Int, private val owner: Any) : () -> Unit {
    /**
     * Kinds other than 3 do nothing.
     */
    override fun invoke() {
        when (kind) {
            // The watch history's "delete all" confirm: the table and the list are emptied.
            3 -> (owner as HistoryActivity).apply {
                // The database is cleared before the list, so the list never shows rows that are
                // gone from the table.
                DaoHelper.deleteAllBrowsingHistory()
                historyList.clear()
                binding.mustEditAny.visibility = View.GONE
                // A full refresh, because every row was removed at once.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
