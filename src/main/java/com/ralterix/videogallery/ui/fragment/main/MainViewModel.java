package com.ralterix.videogallery.ui.fragment.main;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

public final class MainViewModel extends BaseViewModel {
    /**
     * Raw LiveData holders; none of the requests shown here post to them, so callers get results
     * through the callbacks instead.
     */
    public final MutableLiveData listLiveData = new MutableLiveData<>();
    public final MutableLiveData detailLiveData = new MutableLiveData<>();
    public final MutableLiveData statusLiveData = new MutableLiveData<>();

    // Each set bit in mask replaces the matching argument with its default before the request starts.
    public static void requestPagedVideos$default(MainViewModel mainViewModel, String str, String str2, String str3,
            kotlin.jvm.functions.O8u3007oO8u300788 successCallback,
            kotlin.jvm.functions.O8u3007oO8u300788 failureCallback, int mask) {
        String string;
        String str4;
        // Bit 1 defaults the first argument to page "1".
        if ((mask & 1) != 0) {
            string = "1";
        } else {
            string = str;
        }
        // Bit 2 gives "30"; when clear this slot is null rather than a caller value, because no
        // parameter feeds it.
        if ((mask & 2) != 0) {
            str4 = "30";
        } else {
            str4 = null;
        }
        String string7 = (mask & 4) != 0 ? null : str2;
        // Bit 128 replaces str3 with "id", and bit 256 supplies "desc"; with 256 clear that slot
        // is null. Example: mask 1|2|128|256 = 387 yields "1", "30", "id", "desc".
        if ((mask & 128) != 0) {
            str3 = "id";
        }
        String string8 = (mask & 256) != 0 ? "desc" : null;
        kotlin.jvm.functions.O8u3007oO8u300788 onSuccess = successCallback;
        // Bits 512 and 1024 swap in the shared no-op style actions, so a null callback is only
        // replaced when its bit is set.
        if ((mask & 512) != 0) {
            onSuccess = PersonalActionLambda.ACTION_16;
        }
        kotlin.jvm.functions.O8u3007oO8u300788 onFailure = failureCallback;
        if ((mask & 1024) != 0) {
            onFailure = PersonalActionLambda.ACTION_17;
        }
        // The failure callback is handed to both the success and failure handlers, so a success
        // response can still report failure.
        mainViewModel.launchCoroutine(new PagedVideosRequest(string, str4, string7, null, null, null, null, str3, string8, null), new PagedVideosSuccess(onSuccess, mainViewModel, onFailure, null), new PagedVideosFailure(onFailure, null));
    }

    /**
     * ACTION_15 serves as the fallback for both the success handler and the failure path.
     */
    public static void requestByTypeId(MainViewModel mainViewModel, String typeId, kotlin.jvm.functions.oo0u3007OOu3007O8 action) {
        PersonalActionLambda fallback = PersonalActionLambda.ACTION_15;
        mainViewModel.launchCoroutine(new TypeDataRequest(typeId, null), new TypeDataSuccess(action, fallback, null
          ), new TypeDataFailure(fallback, null));
    }

    public final void requestTabList(String tabName, TabListSuccessCallback successCallback, TabListFailureCallback failureCallback) {
        launchCoroutine(new TabListRequest(tabName, null), new TabListSuccess(successCallback, failureCallback, null), new TabListFailure(failureCallback, null));
    }

    public final void requestTabContent(String str, kotlin.jvm.functions.oo0u3007OOu3007O8 action, kotlin.jvm.functions.O8u3007oO8u300788 failureAction) {
        launchCoroutine(new TabContentRequest(str, null), new TabContentSuccess(action, failureAction, null), new TabContentFailure(failureAction, null));
    }

    public final void requestCategoryTabs(String cateId, kotlin.jvm.functions.oo0u3007OOu3007O8 action, kotlin.jvm.functions.O8u3007oO8u300788 failureAction) {
        launchCoroutine(new CategoryTabsRequest(cateId, null), new CategoryTabsSuccess(action, failureAction, null), new CategoryTabsFailure(failureAction, null));
    }
}
