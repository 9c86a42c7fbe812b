package com.ralterix.videogallery.ui.activity.setting

/** The settings request's completion: runs the caller's action, then [after]. */
class SettingCallbackLambda(
    viewModel: SettingViewModel,
    private val action: () -> Unit,
    private val after: () -> Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // after always runs second, and only if action returns without throwing.
        action()
        after()
    }
}
