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
            9 -> WeChatAuthHelper().showDialog("dialog")
            20 -> WeChatAuthHelper().showDialog("dialog")
        }
    }

    companion object {
        val ACTION_0 = PersonalActionLambda(0)

        val ACTION_1 = PersonalActionLambda(1)

        val ACTION_2 = PersonalActionLambda(2)

        val ACTION_3 = PersonalActionLambda(3)

        val ACTION_4 = PersonalActionLambda(4)

        val ACTION_5 = PersonalActionLambda(5)

        val ACTION_7 = PersonalActionLambda(7)

        val ACTION_8 = PersonalActionLambda(8)

        val ACTION_9 = PersonalActionLambda(9)

        val ACTION_11 = PersonalActionLambda(11)

        val ACTION_12 = PersonalActionLambda(12)

        val ACTION_13 = PersonalActionLambda(13)

        val ACTION_14 = PersonalActionLambda(14)

        val ACTION_15 = PersonalActionLambda(15)

        val ACTION_16 = PersonalActionLambda(16)

        val ACTION_17 = PersonalActionLambda(17)

        val ACTION_20 = PersonalActionLambda(20)

        val ACTION_21 = PersonalActionLambda(21)

        val ACTION_22 = PersonalActionLambda(22)

        val ACTION_23 = PersonalActionLambda(23)
    }


}
