package com.ralterix.videogallery.ui.activity.login;

import com.ralterix.videogallery.base.BaseViewModel;

public final class LoginViewModel extends BaseViewModel {

    /**
     * Launches the SMS code request, routing its result to onSuccess and any network failure to a
     * separate handler.
     */
    public final void sendSmsCode(String mobile, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(mobile, "mobile");
        launchCoroutine(
                new SmsRequestCoroutine(mobile, null),
                new LoginResultHandler(onSuccess, null),
                new NetworkErrorHandler(null));
    }
}
