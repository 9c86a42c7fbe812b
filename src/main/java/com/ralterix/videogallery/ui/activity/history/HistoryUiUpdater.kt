/*
 * Applies history-list selection state to HistoryActivity's views and copies the same flags back
 * into the activity's isEditing and isAllSelected fields. The activity's adapter calls it through
 * selectListener after selection changes.
 */
package com.ralterix.videogallery.ui.activity.history

import android.view.View
import com.jallenia.ad.rewardvideo.toColor
import com.ralterix.videogallery.utils.isHappyFilm

/**
 * UI 更新辅助类
 */
class HistoryUiUpdater(private val activity: HistoryActivity) {
    /**
     * 设置编辑模式
     */
    fun setEditMode(isEditing: Boolean) {
        activity.isEditing = isEditing
        // isEditing is stored before this early return, so the flag still tracks the mode even
        // when the labels and bottom bar are left unchanged.
        if (isHappyFilm()) return
        if (activity.isEditing) {
            activity.binding.mustEditAny.text = "取消"
            activity.binding.bottomBar.visibility = View.VISIBLE
        } else {
            activity.binding.mustEditAny.text = "编辑"
            activity.binding.bottomBar.visibility = View.GONE
        }
    }

    /**
     * 更新删除按钮状态
     */
    fun updateDeleteButton(selectedCount: Int) {
        // The count appears in the label, so with 3 selected it shows "删除（3）" in the highlight
        // colour, and with 0 it shows plain "删除" in grey.
        if (selectedCount > 0) {
            activity.binding.mustDeleteTv.setTextColor("#0400FF".toColor())
            activity.binding.mustDeleteTv.text = "删除（$selectedCount）"
        } else {
            activity.binding.mustDeleteTv.setTextColor("#999999".toColor())
            activity.binding.mustDeleteTv.text = "删除"
        }
    }

    /**
     * 更新全选按钮状态
     */
    fun updateSelectAllButton(isAllSelected: Boolean) {
        // The activity reads this flag on the next select-all or delete tap.
        activity.isAllSelected = isAllSelected
        if (isAllSelected) {
            activity.binding.mustSelectedAllTv.text = "取消全选"
        } else {
            activity.binding.mustSelectedAllTv.text = "全选"
        }
    }
}
