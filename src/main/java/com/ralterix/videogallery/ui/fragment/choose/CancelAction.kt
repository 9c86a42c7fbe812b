/*
 * Runs one UI step on a ChannelFragment when invoked as a no-argument function, choosing the step
 * by caseId. Id 5 returns a new ChannelAdapter. Every other id runs its step in performAction and
 * returns Unit. Case 4 builds new CancelAction instances for its dialog buttons, so one instance
 * can lead to a retry or an exit.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.ui.activity.classification.TabsLoadedCallback
import com.ralterix.videogallery.ui.adapter.ChannelAdapter
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper

class CancelAction(private val fragment: ChannelFragment, private val caseId: Int) :  Function0<Any?> {
    override fun invoke(): Any? {
        // Id 5 returns here before performAction runs, so the when below never sees it, and the
        // caller gets an adapter instead of Unit.
        if (caseId == 5){
            return ChannelAdapter(fragment.requireActivity())
        }
        performAction()
        return Unit
    }

    private fun performAction() {
        when (caseId) {
            0 -> {
                fragment.mDataBinding.refreshLayout.finishRefresh()
                fragment.mDataBinding.refreshLayout.finishLoadMore()
            }
            // Same as case 0, then it also calls invokeActivityAction on the fragment.
            1 -> {
                fragment.mDataBinding.refreshLayout.finishRefresh()
                fragment.mDataBinding.refreshLayout.finishLoadMore()
                fragment.invokeActivityAction()

            }
            2 -> {
                fragment.loadChannelTypes()
            }
            3 -> {
                fragment.requireActivity().finish()
            }
            4 -> {
                fragment.invokeActivityAction()
                // The retry button runs case 2, which reloads the channel types. The exit button
                // runs case 3, which finishes the activity. Each button uses a fresh CancelAction
                // on the same fragment.
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    { CancelAction(fragment, 2)() },
                    { CancelAction(fragment,3)() },
                    "重新加载",
                    "退出",
                    ""
                )
            }
            6 -> {
                fragment.invokeActivityAction()
                // Requests the choose tabs again and passes a TabsLoadedCallback built with case 1
                // for this fragment.
                TypeAndTabHelper.getChooseTabs(TabsLoadedCallback(1,fragment))
            }
            // Same effect as case 3.
            7 -> fragment.requireActivity().finish()
            8 -> fragment.showMessage("取消收藏失败")
            else -> {
                // Any id without its own branch ends here, including negative ids and any id above
                // 8.
                fragment.showMessage("收藏失败")
            }
        }
    }
}
