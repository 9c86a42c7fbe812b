package com.ralterix.videogallery.ui.activity.collect

/**
 * What the favourites list tells its screen in edit mode: the mode, the selected count and whether
 * everything is selected.
 */
interface SelectListener {
    /**
     * true on entering edit mode, false on leaving it.
     */
    fun setEditMode(isEditMode: Boolean)

    fun updateDeleteButton(selectedCount: Int)

    fun setSelectAll(isAllSelected: Boolean)
}
