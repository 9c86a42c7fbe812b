package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.utils.SearchHistoryHelper
import com.ralterix.videogallery.wxapi.WeChatAuthHelper

/**
 * Each instance is fixed to one action id; the companion exposes shared instances, and id 23 is
 * the only one outside 0..22.
 */
class PersonalActionLambda(private val actionId: Int) : () -> Any {

    override fun invoke(): Any {
        // Ids outside the action range hand out a fresh helper instead of running an action
        if (actionId !in 0..22) {
            return WeChatAuthHelper()
        }

        runAction()

        return Unit
    }

    private fun runAction() {
        // Only ids 1, 9 and 20 do anything; every other id in 0..22 is a no-op that still returns
        // Unit.
        when (actionId) {
            1 -> SearchHistoryHelper.deleteAllSearchHistory()
            9 -> WeChatAuthHelper().login("dialog")
            20 -> WeChatAuthHelper().login("dialog")
        }
    }

    companion object {
        @JvmField
        val ACTION_0 = PersonalActionLambda(0)

        @JvmField
        val ACTION_1 = PersonalActionLambda(1)

        @JvmField
        val ACTION_2 = PersonalActionLambda(2)

        @JvmField
        val ACTION_3 = PersonalActionLambda(3)

        @JvmField
        val ACTION_4 = PersonalActionLambda(4)

        @JvmField
        val ACTION_5 = PersonalActionLambda(5)

        @JvmField
        val ACTION_7 = PersonalActionLambda(7)

        @JvmField
        val ACTION_8 = PersonalActionLambda(8)

        @JvmField
        val ACTION_9 = PersonalActionLambda(9)

        @JvmField
        val ACTION_11 = PersonalActionLambda(11)

        @JvmField
        val ACTION_12 = PersonalActionLambda(12)

        @JvmField
        val ACTION_13 = PersonalActionLambda(13)

        @JvmField
        val ACTION_14 = PersonalActionLambda(14)

        @JvmField
        val ACTION_15 = PersonalActionLambda(15)

        @JvmField
        val ACTION_16 = PersonalActionLambda(16)

        @JvmField
        val ACTION_17 = PersonalActionLambda(17)

        @JvmField
        val ACTION_20 = PersonalActionLambda(20)

        @JvmField
        val ACTION_21 = PersonalActionLambda(21)

        @JvmField
        val ACTION_22 = PersonalActionLambda(22)

        @JvmField
        val ACTION_23 = PersonalActionLambda(23)

        /** The secure screen's callback after the account request: nothing more to do. */
        @JvmField
        val ACTION_SECURE = PersonalActionLambda(6)

        /** The profile save failed: nothing more to do. */
        @JvmField
        val UPDATE_ERROR = PersonalActionLambda(10)

        /** A dialog's cancel button: only the dialog closes. */
        @JvmField
        val CANCEL_ACTION: () -> Unit = { ACTION_0() }

        /** A login dialog's WeChat button: starts a WeChat sign-in. */
        @JvmField
        val WX_LOGIN_ACTION: () -> Unit = { ACTION_9() }

        /** The search's default success and failure callbacks: nothing more to do. */
        @JvmField
        val SEARCH_SUCCESS = PersonalActionLambda(18)

        @JvmField
        val SEARCH_ERROR = PersonalActionLambda(19)
    }


}
