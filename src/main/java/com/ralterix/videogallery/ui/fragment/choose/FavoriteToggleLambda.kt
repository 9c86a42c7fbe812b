/*
 * Updates a channel item's collected flag and shows a matching message. A lambdaCheckUpdate of 0
 * clears the flag, and any other value sets it.
 */
package com.ralterix.videogallery.ui.fragment.choose

class FavoriteToggleLambda(
    private val lambdaImpl: ChannelFragment,
    private val lambdaMovie: Int,
    private val lambdaCheckUpdate: Int
) : Function0<Unit> {
    override fun invoke() {
        if (lambdaCheckUpdate == 0) {
            lambdaImpl.adapter.setCollected(lambdaMovie, false)
            lambdaImpl.showMessage("取消收藏成功")
        } else {
            lambdaImpl.adapter.setCollected(lambdaMovie, true)

            lambdaImpl.showMessage("收藏成功")
        }
    }
}
