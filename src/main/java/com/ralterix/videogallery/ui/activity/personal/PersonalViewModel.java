package com.ralterix.videogallery.ui.activity.personal;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;

public final class PersonalViewModel extends BaseViewModel {
    public final MutableLiveData resultData = new MutableLiveData<>();

    public static void fetchRecords$default(
            PersonalViewModel personalViewModel,
            String visitStatus,
            String visitTimeStart,
            String visitTimeEnd,
            int i) {
        // Bits 1, 2 and 4 null out the three visit fields, so only fields left outside the mask
        // reach the request.
        if ((i & 1) != 0) visitStatus = null;
        if ((i & 2) != 0) visitTimeStart = null;
        String visitTimeEnd2 = ((i & 4) != 0) ? null : visitTimeEnd;

        // Callbacks fall back to the defaults only when their mask bits are set.
        DefaultCallback onSuccess = ((i & 8) != 0) ? DefaultCallback.UPDATE_SUCCESS : null;
        PersonalActionLambda onError = ((i & 16) != 0) ? PersonalActionLambda.UPDATE_ERROR : null;

        // Both callbacks are null unless mask bits 8 and 16 are set, so callers must set them or
        // this check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onError, "onError");
        String gender = visitStatus;
        String birthday = visitTimeStart;
        kotlin.jvm.functions.Function0<kotlin.Unit> failure = () -> {
            onError.invoke();
            return kotlin.Unit.INSTANCE;
        };
        // onError serves both as the failure callback of the result handler and as the block for
        // the error coroutine.
        personalViewModel.<Result>launchCoroutine(
                continuation -> SaveUserProfileKt.saveUserProfile(gender, birthday, visitTimeEnd2, continuation),
                (result, continuation) -> new ResultHandlerCoroutine(personalViewModel, onSuccess, failure).invoke(result, continuation),
                (throwable, continuation) -> new InvokeBlockCoroutine(failure).invoke(throwable, continuation));
    }

    /**
     * Always uses the load success and error defaults; there is no way to pass custom callbacks.
     */
    public static void loadInitialData$default(PersonalViewModel personalViewModel) {
        DefaultCallback onSuccess = DefaultCallback.LOAD_SUCCESS;
        DefaultCallback onError = DefaultCallback.LOAD_ERROR;

        personalViewModel.launchCoroutine(
                new LoadUserInfoRequest(),
                (result, continuation) -> new ResultHandlerCoroutine(personalViewModel, onSuccess, onError).invoke(result, continuation),
                (throwable, continuation) -> new RunBlockCoroutine(onError).invoke(throwable, continuation));
    }
}
