/*
 * Runs one numbered step of the main fragment's startup and retry flow, each instance being a
 * no-argument function bound to a duty. Duty 4 starts TypeAndTabHelper.init with duties 3 and 6 as
 * its callbacks, and duties 2 and 6 open reload-or-exit dialogs whose buttons are again instances
 * of this class, so retries loop back through it. Duties 1, 5 and any unknown value finish the
 * activity.
 */
package com.ralterix.videogallery.ui.fragment.main

import com.ralterix.videogallery.utils.DialogHelper
import com.ralterix.videogallery.utils.TypeAndTabHelper
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isLatestFilm
import com.ralterix.videogallery.utils.isNationalFilm

class MainFragmentAction(private val fragment: MainFragment, private val duty: Int) : () -> Unit {
    override fun invoke() {
        when (duty) {
            0 -> fragment.reloadTabs()
            1 -> fragment.requireActivity().finish()
            // Tab reload failed: reload rebuilds duty 0 and exit duty 1. For national films the
            // message is empty and the prompt moves to the title slot; latest films get an empty
            // title.
            2 -> {
                fragment.invokeActivityAction()
                DialogHelper.showAskDialog(fragment.requireActivity(),
                    if (isNationalFilm()) "" else "网络异常，是否重新加载？",
                    MainFragmentAction(fragment, 0),
                    MainFragmentAction(fragment, 1),
                    "重新加载",
                    "退出",
                    if (isNationalFilm()) "网络异常，是否重新加载？" else if (isLatestFilm()) "" else "温馨提示",
                    closeEnable = isBtFilm() || isNationalFilm() || isLatestFilm())
            }

            3 -> {
                fragment.invokeActivityAction()
                // National and latest films reload the tabs directly; the others fetch the main
                // tabs with MainFragmentTabAction(1) as callback.
                if (isNationalFilm() || isLatestFilm()) {
                    fragment.reloadTabs()
                } else TypeAndTabHelper.getMainTabs(MainFragmentTabAction(1, fragment))
            }

            4 -> {
                fragment.showAlert(null)
                TypeAndTabHelper.init(MainFragmentAction(fragment, 3), MainFragmentAction(fragment, 6))
            }

            5 -> fragment.requireActivity().finish()

            // Init failed: reload goes to duty 4, which shows the alert and calls init again; exit
            // is duty 5. Unlike duty 2, latest films keep the generic title.
            6 -> {
                fragment.invokeActivityAction()
                DialogHelper.showAskDialog(fragment.requireActivity(),
                    if (isNationalFilm()) "" else "网络异常，是否重新加载？",
                    MainFragmentAction(fragment, 4),
                    MainFragmentAction(fragment, 5),
                    "重新加载",
                    "退出",
                    if (isNationalFilm()) "网络异常，是否重新加载？" else "温馨提示",
                    closeEnable = isBtFilm() || isNationalFilm() || isLatestFilm())
            }

            else -> fragment.requireActivity().finish()
        }
    }
}
