package com.ralterix.videogallery.ui.activity.login

/** The step after the favourites fetch that follows a sign-in; nothing is left to do then. */
object PostLoginTask : () -> Unit {
    /**
     * Does nothing. It only fills CollectResultCoroutine's onFinish.
     */
    override fun invoke() {
    }
}
