/*
 * Starts a background fetch through the view model's coroutine launcher and routes the outcome. A
 * result goes to a LoginResultHandler together with the caller's action. An error goes to the
 * shared network error handler. Both paths get a lambda that invokes the ACTION_SECURE callback as
 * their completion step.
 */
package com.ralterix.videogallery.ui.activity.secure;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

public final class SecureViewModel extends BaseViewModel {
    public static void requestSecureInfo(SecureViewModel secureViewModel, SecureActionLambda secureActionLambda) {
        // One shared callback instance serves both the result path and the error path.
        PersonalActionLambda callback = PersonalActionLambda.ACTION_SECURE;
        secureViewModel.<Object>launchCoroutine(
                FetchWrapperCoroutineKt::fetchWrapper,
                (result, continuation) -> {
                    new LoginResultHandler((Result) result, secureActionLambda, () -> {
                        callback.invoke();
                        return kotlin.Unit.INSTANCE;
                    }).handle();
                    return kotlin.Unit.INSTANCE;
                },
                (throwable, continuation) -> NetworkErrorCoroutineKt.handleNetworkError(throwable, () -> {
                    callback.invoke();
                    return kotlin.Unit.INSTANCE;
                }, continuation));
    }
}
