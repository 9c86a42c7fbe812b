/*
 * Click handler for the feedback screen. Mode 0 just closes it. Any other mode submits only when
 * the content field has text, showing a message and finishing. Otherwise the screen stays open and
 * shows a prompt whose wording depends on the app variant.
 */
package com.ralterix.videogallery.ui.activity

import android.view.View
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.utils.isNationalFilm

class FeedbackSubmitAction(
    private val activity: FeedbackActivity,
    private val mode: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // Whitespace-only text counts as non-empty, so it is accepted as a submission.
                if (activity.getBinding().contentEdit.text.toString().isNotEmpty()) {
                    activity.postMessage("提交成功")
                    activity.finish()
                } else {
                    // 按应用版本显示相应提示
                    when {
                        isBtFilm() || isHappyFilm() -> {
                            activity.postMessage("请输入反馈内容")
                        }
                        isNationalFilm() -> {
                            activity.postMessage("请输入问题描述")
                        }
                    }
                }
            }
        }
    }
}
