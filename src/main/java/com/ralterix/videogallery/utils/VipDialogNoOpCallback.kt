/*
 * Singleton callback that receives a dismiss action and ignores it, so the dialog stays open.
 */
package com.ralterix.videogallery.utils

/**
 * showVipDialog 中的空回调，接收关闭动作但不执行。
 */
object VipDialogNoOpCallback : (() -> Unit) -> Unit {
    override fun invoke(dismiss: () -> Unit) {
    }
}
