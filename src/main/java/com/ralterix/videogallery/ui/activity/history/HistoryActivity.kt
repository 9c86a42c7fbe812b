/*
 * Shows the locally stored browsing history in a list that can be switched into a multi-select
 * delete mode. onResume reloads every row from DaoHelper into historyList, which is the list the
 * adapter was built with. The edit, select-all and delete buttons change the adapter's selection
 * and then call back through adapter.selectListener, a HistoryUiUpdater. That updater writes
 * isEditing and isAllSelected back into this activity, and the next click reads them. When
 * isHappyFilm() is true, the edit button opens a delete dialog instead, and the list is linear
 * rather than a grid.
 */
package com.ralterix.videogallery.ui.activity.history

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.ActionCallback
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.databinding.ActivityHistoryBinding
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.HistoryAdapter
import com.ralterix.videogallery.utils.DaoHelper
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.widget.ListEmptyView

class HistoryActivity : BaseActivity<BaseViewModel, ActivityHistoryBinding>() {
    // 状态管理
    var isEditing = false
    /**
     * Only updateSelectAllButton sets this; the select-all and delete handlers use it to decide
     * between a full and a partial action.
     */
    var isAllSelected = false

    // 数据列表
    val historyList = arrayListOf<HistoryDbBean>()
    /**
     * Mutating historyList must be followed by notifyDataSetChanged so the adapter redraws.
     */
    val adapter = HistoryAdapter(historyList)

    override fun getLayoutId() = R.layout.activity_history

    override fun initView() {
        // 返回按钮
        binding.mustBackAny.clickDelay {
            finish()
        }

        // 列表项点击事件
        adapter.setOnItemClickListener { _, view, position ->
            if (isEditing) {
                // 编辑模式：切换选中状态
                val isSelected = adapter.toggleSelection(position)
                // The checkbox is set straight from toggleSelection's return value, so the row
                // updates without a full refresh.
                view.findViewById<CheckBox>(R.id.cb_selection).isChecked = isSelected
            } else {
                // Outside edit mode, a tap opens the detail page, with the row's movieId passed as
                // a string.
                DetailActivity.startSelf(this, historyList[position].movieId.toString())
            }
        }

        // 初始化选择监听器
        adapter.selectListener = HistoryUiUpdater(this@HistoryActivity)

        // 编辑按钮点击
        binding.mustEditAny.clickDelay {
            if (isHappyFilm()) {
                DialogHelper.showDeleteHistoryDialog(
                    this@HistoryActivity,
                    ActionCallback(3, this@HistoryActivity)
                )
            } else {
                // 切换编辑模式
                adapter.isEditMode = !isEditing
                // 如果退出编辑模式，清除所有选中
                if (isEditing) {
                    // isEditing still holds the old mode here, because setEditMode below updates
                    // it, so the selection is cleared only when leaving edit mode.
                    adapter.clearSelection()
                }
                adapter.selectListener?.setEditMode(adapter.isEditMode)
                adapter.notifyDataSetChanged()
            }
        }

        // 全选按钮点击（全选状态由 updateSelectAllButton 回写）
        binding.mustSelectedAllTv.clickDelay {
            val select = adapter.selectedItems
            select.clear()
            if (!isAllSelected) {
                // This toggles: with 5 rows and not all selected, it ends with 5 selected, shows
                // "删除（5）" and sets isAllSelected true, while a second tap clears all and shows
                // "删除".
                select.addAll(adapter.data)
            }
            adapter.selectListener?.updateDeleteButton(select.size)
            adapter.selectListener?.updateSelectAllButton(select.size == adapter.data.size)
            adapter.notifyDataSetChanged()
        }

        // 删除按钮点击
        binding.mustDeleteTv.clickDelay {
            // With every row selected, a single delete-all call replaces per-item deletes, and the
            // edit button is hidden because the list is now empty.
            if (isAllSelected) {
                //删除本地数据库中的所有历史
                DaoHelper.deleteAllBrowsingHistory()
                historyList.clear()
                binding.mustEditAny.visibility = View.GONE
                adapter.notifyDataSetChanged()
            } else {
                val select = adapter.selectedItems
                //删除本地数据库中的所选列表
                DaoHelper.deleteSomeBrowsingHistory(select)
                // Rows are removed by object equality from the list the adapter shows.
                select.forEach {
                    historyList.remove(it)
                }
                adapter.notifyDataSetChanged()
            }
            // This runs in both branches, so no stale selection survives a delete.
            adapter.clearSelection()
        }
    }

    override fun onResume() {
        super.onResume()
        //查询本地数据库，得到浏览记录后，赋值给列表
        DaoHelper.getAllBrowsingHistory {
            historyList.clear()
            historyList.addAll(it)
            if (historyList.size > 0) {
                binding.mustEditAny.visibility = View.VISIBLE
            }
            adapter.notifyDataSetChanged()
        }
    }


    override fun initData() {
        with(binding) {
            // The layout is a vertical list when isHappyFilm() is true, otherwise a three-column
            // grid.
            val layoutManager = if (isHappyFilm()) {
                LinearLayoutManager(this@HistoryActivity, LinearLayoutManager.VERTICAL, false)
            } else {
                GridLayoutManager(this@HistoryActivity, 3)
            }
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            // 设置空布局
            val emptyView = ListEmptyView(this@HistoryActivity).apply {
                setEmptyText("这里什么都没有")
            }
            adapter.setEmptyView(emptyView)
        }
    }

    override fun initDataObserver() {}
}
