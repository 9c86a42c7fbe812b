package com.ralterix.videogallery.ui.activity.setting

/** Runs once the SMS code was sent from the settings (0) or My (1) login dialog. */
class PhoneResultAction(
    private val callback: () -> Unit,
    private val kind: Int
) : () -> Unit {
    /**
     * Every kind behaves the same: the callback runs once per invoke.
     */
    override fun invoke() {
        callback()
    }
}
