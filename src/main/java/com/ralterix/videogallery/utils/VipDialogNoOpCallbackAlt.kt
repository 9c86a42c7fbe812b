/*
 * Same behaviour as VipDialogNoOpCallback: the dismiss action passed in is never called.
 */
package com.ralterix.videogallery.utils

/**
 * showVipDialog 中的另一个空回调，接收关闭动作但不执行。
 */
object VipDialogNoOpCallbackAlt : (() -> Unit) -> Unit {

    override fun invoke(dismiss: () -> Unit) {
    }
}
