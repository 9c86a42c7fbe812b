package com.ralterix.videogallery.ui.activity.personal;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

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
        unnamed.DefaultCallback onSuccess = ((i & 8) != 0) ? unnamed.DefaultCallback.UPDATE_SUCCESS : null;
        PersonalActionLambda onError = ((i & 16) != 0) ? PersonalActionLambda.UPDATE_ERROR : null;

        // Both callbacks are null unless mask bits 8 and 16 are set, so callers must set them or
        // this check fails.
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(onSuccess, "onSuccess");
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(onError, "onError");
        // onError serves both as the failure callback of the result handler and as the block for
        // the error coroutine.
        personalViewModel.launchCoroutine(
                new SaveUserProfile(visitStatus, visitTimeStart, visitTimeEnd2, null),
                new ResultHandlerCoroutine(personalViewModel, onSuccess, onError, null),
                new InvokeBlockCoroutine(onError, null));
    }

    /**
     * Always uses the load success and error defaults; there is no way to pass custom callbacks.
     */
    public static void loadInitialData$default(PersonalViewModel personalViewModel) {
        unnamed.DefaultCallback onSuccess = unnamed.DefaultCallback.LOAD_SUCCESS;
        unnamed.DefaultCallback onError = unnamed.DefaultCallback.LOAD_ERROR;

        personalViewModel.launchCoroutine(
                new LoadUserInfoRequest(null),
                new LoadResultHandler(personalViewModel, onSuccess, onError, null),
                new RunBlockCoroutine(onError, null));
    }
}
