/*
 * Requests an SMS code for a mobile number through BaseViewModel.launchCoroutine: the suspend call
 * runs first, a returned Result goes to SendCodeResultHandler together with the caller's
 * onSuccess, and a thrown error goes to NetworkErrorHandler instead.
 */
package com.ralterix.videogallery.ui.activity.login;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;

public final class LoginViewModel extends BaseViewModel {

    public final void sendSmsCode(String mobile, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.<Result>launchCoroutine(
                continuation -> SendSmsCodeSuspendKt.sendSmsCode(mobile, continuation),
                (result, continuation) -> {
                    new SendCodeResultHandler(onSuccess).handle(result);
                    return kotlin.Unit.INSTANCE;
                },
                (throwable, continuation) -> {
                    new NetworkErrorHandler().handle(throwable);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
