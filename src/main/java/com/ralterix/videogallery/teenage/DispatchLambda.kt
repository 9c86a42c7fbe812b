/*
 * Routes one no-argument callback to five screen actions, chosen by an integer type code fixed at
 * construction together with two untyped values. Invoking the object calls dispatch, which casts
 * the stored values to what the branch expects and then drives that screen: advancing a task
 * chain, refreshing the favourites list after a deletion, ticking a login checkbox before a
 * delayed callback, or running a wrapped listener and reloading a screen when the user token has
 * changed. A code outside 0 to 4 does nothing.
 */
package com.ralterix.videogallery.teenage

import android.view.View
import com.jallenia.startover_lib.taskchain.TaskChain
import com.jallenia.startover_lib.taskchain.TaskType
import com.ralterix.videogallery.net.bean.CollectBean
import com.ralterix.videogallery.ui.activity.collect.CollectActivity
import com.ralterix.videogallery.ui.activity.login.ChooseLoginActivity
import com.ralterix.videogallery.ui.activity.setting.SettingActivity
import com.ralterix.videogallery.ui.fragment.my.MyFragment
import com.ralterix.videogallery.utils.UserInfoManager

/**
 * 统一调度转发，多个 lambda 通过此对象转发，按 type 区分闭包用途
 */
class DispatchLambda(
    private val type: Int,
    private val target: Any,
    private val arg: Any
) : () -> Unit {

    override fun invoke() {
        dispatch()
    }

    /**
     * Each branch casts target and arg to fixed types, so a type code paired with other argument
     * kinds throws ClassCastException.
     */
    fun dispatch() {
        when (type) {
            // TeenageFilm - 执行下一个任务
            0 -> {
                TaskChain.nextTask(target as TeenageFilmActivity, arg as TaskType)
            }
            // Collect - 删除收藏后刷新列表
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val deletedItems = target as ArrayList<CollectBean>
                val activity = arg as CollectActivity
                // Removes each deleted item by equality, one call per item; items no longer in the
                // list are simply not found.
                deletedItems.forEach { activity.collectList.remove(it) }
                if (activity.collectList.size == 0) {
                    activity.dataBinding.emptyView.visibility = View.VISIBLE
                }
                activity.mAdapter.notifyDataSetChanged()
                val items = activity.mAdapter.data
                if (items.size == 0) {
                    activity.mAdapter.isEditMode = false
                    activity.mAdapter.selectListener?.setEditMode(false)
                }
                // After clear the size is always 0, so the delete button gets 0 and select-all is
                // true only when the adapter holds no items; for example, 3 remaining items gives
                // 0 == 3, which is false.
                val selectedCount = activity.mAdapter.selectedItems
                selectedCount.clear()
                activity.mAdapter.selectListener?.updateDeleteButton(selectedCount.size)
                activity.mAdapter.selectListener?.setSelectAll(selectedCount.size == items.size)
                activity.mAdapter.notifyDataSetChanged()
            }
            // ChooseLogin - 勾选后延迟执行回调
            2 -> {
                val activity = target as ChooseLoginActivity
                val binding = activity.dataBinding
                @Suppress("UNCHECKED_CAST")
                val callback = arg as () -> Unit

                binding.checkBox.isChecked = true
                // The callback goes through the checkbox's message queue and runs 500 ms later,
                // after the tick is already shown.
                binding.checkBox.postDelayed({ callback() }, 500L)
            }
            // Setting - 登录状态变化后刷新
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as () -> Unit
                // The wrapped listener runs first, so any token change it makes is seen by the
                // comparison below.
                listener() // 调用原始 lambda
                val activity = arg as SettingActivity
                if (UserInfoManager.userToken != activity.userToken) {
                    activity.initData()
                    activity.initView()
                }
                // The token is stored on every call, so the next invocation reloads only if the
                // token differs again.
                activity.userToken = UserInfoManager.userToken
            }
            // My - 登录状态变化后刷新
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as () -> Unit
                listener() // 调用原始 lambda
                val activity = arg as MyFragment
                if (UserInfoManager.userToken != activity.userToken) {
                    activity.refreshUserInfo()
                    activity.initClickListeners()
                }
                activity.userToken = UserInfoManager.userToken
            }
        }
    }
}
