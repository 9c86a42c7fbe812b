/*
 * Runs one of four fixed actions on a ChooseFragment, chosen by kind: 0 ends refresh and load-more
 * and calls updateEmptyView(false, false), and 1 does the same but passes true, true. Kind 2
 * reruns the activity action and fetches the choose tabs, and any other kind finishes the
 * activity.
 */
package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.utils.TypeAndTabHelper
import kotlin.jvm.internal.Lambda

class ChooseFragmentActionLambda(
    private val fragment: ChooseFragment,
    private val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.dataBinding.refreshLayout.finishLoadMore()
                fragment.updateEmptyView(false, false)
            }
            1 -> {
                fragment.binding.refreshLayout.finishRefresh()
                fragment.dataBinding.refreshLayout.finishLoadMore()
                // The empty view is updated only when the load was not a load-more, and
                // isRequesting is cleared after every other step.
                if (!fragment.isLoadingMore) fragment.updateEmptyView(true, true)
                fragment.invokeActivityAction()
                fragment.isRequesting = false
            }
            2 -> {
                fragment.invokeActivityAction()
                TypeAndTabHelper.getChooseTabs(ChooseTabsCallback(fragment))
            }
            else -> fragment.requireActivity().finish()
        }
    }
}
