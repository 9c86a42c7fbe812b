/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package com.ralterix.videogallery.utils

/**
 * showVipDialog 中的空回调。
 */
object VipDialogEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
