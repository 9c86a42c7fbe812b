/*
 * Loads settings along one shared path. Both static entry points call fetchSettings, which runs a
 * SettingBackgroundTask in the view model's coroutine launcher. The Result goes to a
 * SettingResultHandler built with the useDefault flag and the completion callback. Network errors
 * go to the shared handler with the same callback.
 */
package com.ralterix.videogallery.ui.activity.setting;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;
import com.ralterix.videogallery.ui.activity.secure.NetworkErrorCoroutineKt;

public final class SettingViewModel extends BaseViewModel {
    public static void loadSetting(SettingViewModel settingViewModel, SettingActionLambda settingActionLambda) {
        // Passes false for useDefault. The completion is ACTION_11 wrapped with this view model
        // and the caller's action in a SettingCallbackLambda.
        settingViewModel.fetchSettings(false, new SettingCallbackLambda(settingViewModel, settingActionLambda, PersonalActionLambda.ACTION_11, 1));
    }

    public final void fetchSettings(boolean useDefault, kotlin.jvm.functions.Function0 onComplete) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        this.<Result>launchCoroutine(continuation -> new SettingBackgroundTask().run(continuation), new SettingResultHandler(useDefault, onComplete),
                (throwable, continuation) -> NetworkErrorCoroutineKt.handleNetworkError(throwable, onComplete, continuation));
    }

    public static void loadSettingDefault(SettingViewModel settingViewModel) {
        // Passes true for useDefault and ACTION_12 itself as the completion, with no caller
        // action.
        settingViewModel.fetchSettings(true, PersonalActionLambda.ACTION_12);
    }
}
