/*
 * Drives the rating screen's load-and-retry steps, chosen by type. Type 0 refreshes and passes
 * fetched tabs to DialogActionHandler 6. Type 1 clears the dialog and reruns TypeAndTabHelper.init
 * with types 0 and 3 as its callbacks. Type 2 finishes the activity. Any other type shows a
 * reload-or-exit dialog wired back to types 1 and 2.
 */
package com.ralterix.videogallery.ui.fragment

import com.ralterix.videogallery.dialog.DialogActionHandler
import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper

class RatingActionLambda(
    private val fragment: RatingFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                fragment.refreshData()
                TypeAndTabHelper.getTabs { DialogActionHandler(6, fragment)(it) }
            }
            1 -> {
                fragment.updateDialog(null)
                TypeAndTabHelper.init(
                    RatingActionLambda(fragment, 0),
                    RatingActionLambda(fragment, 3)
                )
            }
            2 -> {
                fragment.requireActivity().finish()
            }
            else -> {
                fragment.refreshData()
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    RatingActionLambda(fragment, 1),
                    RatingActionLambda(fragment, 2),
                    "重新加载", "退出"
                )
            }
        }
    }
}
