/*
 * Retry flow for the ranking fragment: duty 0 loads the ranking tabs, duty 1 finishes the
 * activity, and any other duty shows a reload-or-exit dialog whose buttons are duties 0 and 1, so
 * a failed reload can prompt again.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.utils.DialogHelper

class RankingFragmentAction(
    private val fragment: RankingFragment,
    private val duty: Int
) : () -> Unit {
    override fun invoke() {
        when (duty) {
            0 -> {
                fragment.loadRankingTabs()
            }

            1 -> {
                fragment.requireActivity().finish()
            }

            else -> {
                DialogHelper.showAskDialog(
                    fragment.requireActivity(),
                    "网络异常，是否重新加载？",
                    RankingFragmentAction(fragment, 0),
                    RankingFragmentAction(fragment, 1),
                    "重新加载",
                    "退出"
                )
            }
        }
    }
}
