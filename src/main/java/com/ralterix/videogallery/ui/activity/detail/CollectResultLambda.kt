/*
 * Posts one fixed message to DetailActivity on invoke, chosen by kind; kinds 2 and 5 share the
 * cancel-failure text, and kind 4 and every unlisted kind share the add-failure text.
 */
package com.ralterix.videogallery.ui.activity.detail

internal class CollectResultLambda(
    private val activity: DetailActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.postMessage("获取收藏状态失败")
            1 -> activity.postMessage("取消收藏成功")
            2 -> activity.postMessage("取消收藏失败")
            3 -> activity.postMessage("收藏成功")
            4 -> activity.postMessage("收藏失败")
            5 -> activity.postMessage("取消收藏失败")
            else -> activity.postMessage("收藏失败")
        }
    }
}
