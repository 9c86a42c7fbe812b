/*
 * Shows the user's collected items and lets them select and delete them in an edit mode, with
 * deletion handed to the view model. Collection data is fetched on every resume, arrives through
 * collectLiveData and is copied into collectList, the same list the adapter was built with. The
 * adapter reports selection changes through SelectListener, which updates the edit label, bottom
 * bar, delete button and select-all label. The isEditMode and isAllSelected fields are set only by
 * those callbacks, and the edit and select-all buttons read them to decide the next toggle.
 */
package com.ralterix.videogallery.ui.activity.collect

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.startover_lib.redpacket.clickDelay
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.databinding.ActivityCollectBinding
import com.ralterix.videogallery.net.bean.CollectBean
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.adapter.CollectAdapter
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.widget.ListEmptyView

class CollectActivity : BaseActivity<CollectViewModel, ActivityCollectBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectActivity::class.java))
        }
    }

    private var isEditMode = false
    private var isAllSelected = false
    val collectList = ArrayList<CollectBean>()
    /**
     * The adapter is built on collectList itself, so the observer's clear and addAll change what
     * the adapter shows; reassigning collectList would cut that link.
     */
    val mAdapter = CollectAdapter(collectList)
    override fun getLayoutId() = R.layout.activity_collect

    override fun initView() {
        mDataBinding.mustBackAny.clickDelay {
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            (collectList[position]?.id)?.toLong()?.let {
                DetailActivity.startSelf(
                    this, it.toString()
                )
            }
        }
        mAdapter.selectListener = object : SelectListener {
            override fun setEditMode(isEditMode: Boolean) {
                this@CollectActivity.isEditMode = isEditMode
                if (isEditMode) {
                    mDataBinding.mustEditAny.text = "取消"
                    mDataBinding.bottomLayout.visibility = View.VISIBLE
                } else {
                    mDataBinding.mustEditAny.text = "编辑"
                    mDataBinding.bottomLayout.visibility = View.GONE
                }
            }

            override fun updateDeleteButton(selectedCount: Int) {
                // In the isLatestFilm style, a non-empty selection also makes the label bold, and
                // the empty branch sets it back to the default typeface.
                val deleteBgColor =
                    if (isLatestFilm()) "#FF9000".toColor() else "#0400FF".toColor()
                if (selectedCount > 0) {
                    mDataBinding.mustDeleteTv.apply {
                        setTextColor(deleteBgColor)
                        text = "删除（$selectedCount）"
                        if (isLatestFilm()) {
                            mDataBinding.mustDeleteTv.setTypeface(Typeface.DEFAULT_BOLD)
                        }
                    }
                } else {
                    mDataBinding.mustDeleteTv.apply {
                        setTextColor("#999999".toColor())
                        text = "删除"
                        if (isLatestFilm()) {
                            mDataBinding.mustDeleteTv.setTypeface(Typeface.DEFAULT)
                        }
                    }
                }
            }

            override fun setSelectAll(isAllSelected: Boolean) {
                this@CollectActivity.isAllSelected = isAllSelected
                if (isAllSelected) {
                    mDataBinding.mustSelectedAllTv.text = "取消全选"
                } else {
                    mDataBinding.mustSelectedAllTv.text = "全选"
                }
            }

        }
        mDataBinding.mustEditAny.clickDelay {
            // The new mode comes from the activity's mirrored flag, which stays correct only
            // because every mode change goes through setEditMode.
            mAdapter.isEditMode = !isEditMode
            // Leaving edit mode drops the selection first. With 4 items the select-all check
            // becomes 0 == 4, false, so the label reads 全选. With no items it is 0 == 0, true.
            if (!mAdapter.isEditMode) {
                mAdapter.selectedItems.clear()
                mAdapter.selectListener?.updateDeleteButton(mAdapter.selectedItems.size)
                mAdapter.selectListener?.setSelectAll(mAdapter.selectedItems.size == mAdapter.data.size)
            }
            mAdapter.selectListener?.setEditMode(mAdapter.isEditMode)
            mAdapter.notifyDataSetChanged()
        }
        mDataBinding.mustSelectedAllTv.clickDelay {
            // Selecting all copies every data item into the selection, and deselecting leaves it
            // empty. With 5 items, one click gives 删除（5） and sets all-selected to true; the next
            // click gives 删除 and false.
            val toAllSelected = !isAllSelected
            mAdapter.selectedItems.clear()
            val data = mAdapter.data
            if (toAllSelected) {
                mAdapter.selectedItems.addAll(data)
            }
            mAdapter.selectListener?.updateDeleteButton(mAdapter.selectedItems.size)
            mAdapter.selectListener?.setSelectAll(mAdapter.selectedItems.size == data.size)
            mAdapter.notifyDataSetChanged()
        }
        mDataBinding.mustDeleteTv.clickDelay {
            // This is the adapter's own selection set, not a copy. The dispatch step removes
            // exactly these items from the adapter data, then empties the selection.
            val list = mAdapter.selectedItems
            var idStr = ""
            // Ids are joined with commas in selection order, so selected ids 3, 7 and 9 give
            // "3,7,9".
            list.forEachIndexed { index, it ->
                idStr += if (index == 0) {
                    "${it.id}"
                } else {
                    ",${it.id}"
                }
            }
            mViewModel.deleteCollectData(
                idStr,
                {
                    val data = mAdapter.data
                    list.forEach {
                        data.remove(it)
                    }
                    list.clear()
                    // Resetting the all-selected flag makes the next select-all click select
                    // rather than clear.
                    mAdapter.selectListener?.setSelectAll(false)
                },
                {
                    // This resets the delete label to its zero state. If no items remain, it also
                    // leaves edit mode and hides the edit button; in either case the adapter
                    // redraws.
                    val data = mAdapter.data
                    mAdapter.selectListener?.updateDeleteButton(0)
                    if (data.size <= 0) {
                        mAdapter.selectListener?.setEditMode(false)
                        mDataBinding.mustEditAny.visibility = View.GONE
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.notifyDataSetChanged()
                    }
                })
        }

    }

    override fun initDataObserver() {
        mViewModel.collectLiveData.observe(this) {
            // A null response is treated as an empty list. The edit button is shown here for a
            // non-empty list but never hidden here.
            val list = it?.list ?: ArrayList()
            collectList.clear()
            collectList.addAll(list)
            if (collectList.isNotEmpty()) {
                mDataBinding.mustEditAny.visibility = View.VISIBLE
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The collection is requested again on every resume, so the list is refreshed whenever the
        // screen comes back into view; both callbacks are empty, so only the LiveData observer
        // reacts.
        mViewModel.getCollect(
            {
            },
            {
            })
    }

    override fun initData() {
        mDataBinding.apply {
            // The isLatestFilm style uses a single-column list and its own empty-view text;
            // otherwise items sit in a three-column grid.
            recyclerView.layoutManager = if (isLatestFilm()) LinearLayoutManager(this@CollectActivity) else GridLayoutManager(
                this@CollectActivity,
                3
            )
            recyclerView.adapter = mAdapter
            val emptyView = ListEmptyView(this@CollectActivity).apply {
                setText(if (isLatestFilm()) "暂无收藏内容" else "这里什么都没有")
            }
            mAdapter.setEmptyView(emptyView)
        }

    }
}
