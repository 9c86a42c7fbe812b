/*
 * Saves and loads the user profile by launching requests through BaseViewModel.launchCoroutine.
 * saveProfile reads a bit mask, in the style of default arguments, to choose which fields are sent
 * and which callbacks run. It then hands a returned Result to ResultHandlerCoroutine and a thrown
 * error to InvokeBlockCoroutine, and both share one failure block. loadInitialData does the same
 * for LoadUserInfoRequest with fixed load callbacks.
 */
package com.ralterix.videogallery.ui.activity.personal;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;

public final class PersonalViewModel extends BaseViewModel {
    public final MutableLiveData resultData = new MutableLiveData<>();

    public static void saveProfile(
            PersonalViewModel personalViewModel,
            String gender,
            String birthday,
            String areaCodes,
            int mask) {
        // Bits 1, 2 and 4 null out the three profile fields, so only fields left outside the mask
        // reach the request.
        if ((mask & 1) != 0) gender = null;
        if ((mask & 2) != 0) birthday = null;
        String savedAreaCodes = ((mask & 4) != 0) ? null : areaCodes;

        // Callbacks fall back to the defaults only when their mask bits are set.
        DefaultCallback onSuccess = ((mask & 8) != 0) ? DefaultCallback.UPDATE_SUCCESS : null;
        PersonalActionLambda onError = ((mask & 16) != 0) ? PersonalActionLambda.UPDATE_ERROR : null;

        // Callers must set bits 8 and 16: without them the callback is null and these checks throw
        // NullPointerException before any request starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        // These copies are never reassigned, which is needed because gender and birthday change
        // above and a lambda can only capture effectively final locals.
        String savedGender = gender;
        String savedBirthday = birthday;
        // Wraps onError so that an error Result and a thrown exception run the same block.
        kotlin.jvm.functions.Function0<kotlin.Unit> failure = () -> {
            onError.invoke();
            return kotlin.Unit.INSTANCE;
        };
        personalViewModel.<Result>launchCoroutine(
                continuation -> SaveUserProfileKt.saveUserProfile(savedGender, savedBirthday, savedAreaCodes, continuation),
                (result, continuation) -> new ResultHandlerCoroutine(personalViewModel, onSuccess, failure).invoke(result, continuation),
                (throwable, continuation) -> new InvokeBlockCoroutine(failure).invoke(throwable, continuation));
    }

    public static void loadInitialData(PersonalViewModel personalViewModel) {
        DefaultCallback onSuccess = DefaultCallback.LOAD_SUCCESS;
        DefaultCallback onError = DefaultCallback.LOAD_ERROR;

        personalViewModel.launchCoroutine(
                new LoadUserInfoRequest(),
                (result, continuation) -> new ResultHandlerCoroutine(personalViewModel, onSuccess, onError).invoke(result, continuation),
                (throwable, continuation) -> new RunBlockCoroutine(onError).invoke(throwable, continuation));
    }
}
