package com.ralterix.videogallery.ui.activity.setting

import com.ralterix.videogallery.teenage.DispatchLambda

/** Runs after the settings screen changed the stored user: the screen follows the change. */
class SettingActionLambda(private val activity: SettingActivity) : () -> Unit {
    /**
     * This is the same kind-3 dispatch that SettingActivity.onResume runs, with a no-op callback.
     */
    override fun invoke() {
        DispatchLambda(3, {}, activity).invoke()
    }
}
