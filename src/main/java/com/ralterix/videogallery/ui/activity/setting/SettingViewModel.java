package com.ralterix.videogallery.ui.activity.setting;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

public final class SettingViewModel extends BaseViewModel {
    public static void loadSetting(SettingViewModel settingViewModel, SettingActionLambda settingActionLambda) {
        // Passes false, so the result handler is built without the default flag; the wrapping
        // lambda carries the view model, the caller's action and a fixed callback.
        settingViewModel.fetchSettings(false, new SettingCallbackLambda(settingViewModel, settingActionLambda, PersonalActionLambda.ACTION_11, 1));
    }

    /**
     * Runs the settings request and reports to onComplete from both the result handler and the
     * error handler.
     */
    public final void fetchSettings(boolean useDefault, kotlin.jvm.functions.O8u3007oO8u300788 onComplete) {
        // onComplete must not be null; the check throws before any request starts.
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(onComplete, "onComplete");
        launchCoroutine(new SettingRequestTask(null), new SettingResultHandler(useDefault, onComplete, null), new SettingErrorHandler(onComplete, null));
    }

    public static void loadSettingDefault(SettingViewModel settingViewModel) {
        // Same request with the default flag set and a fixed completion callback in place of a
        // caller-supplied one.
        settingViewModel.fetchSettings(true, PersonalActionLambda.ACTION_12);
    }
}
