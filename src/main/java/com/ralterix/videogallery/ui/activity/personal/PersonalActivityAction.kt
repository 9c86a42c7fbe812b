/*
 * Runs one of two personal-screen actions chosen by kind: kind 0 finishes the activity, and any
 * other kind fetches user info through the view model and passes the result to HandleLoginResult.
 */
package com.ralterix.videogallery.ui.activity.personal

import com.ralterix.videogallery.net.Result

class PersonalActivityAction(
    private val activity: PersonalActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() = runAction()

    private fun runAction() {
        if (kind == 0) {
            activity.finish()
        } else {
            val viewModel = activity.viewModel

            // A kind-0 action closes the screen, so the result handler can finish the activity.
            val closeAction = PersonalActivityAction(activity, 0)
            val failureAction = PersonalActionLambda.ACTION_23
            val request = PersonalFetchCoroutine()
            val resultHandler: suspend (Result) -> Unit =
                { HandleLoginResult(it, closeAction, { failureAction() }).handle() }
            // If the request throws, the network toast is shown with ACTION_23 as its block.
            viewModel.launchCoroutine({ request() }, resultHandler, { NetworkUnstableToast { failureAction() }.show() })
        }
    }
}
