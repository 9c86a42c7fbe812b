package com.ralterix.videogallery.ui.fragment.main;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.bean.HotMovieResp;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

public final class MainViewModel extends BaseViewModel {
    /**
     * listLiveData gets each page that requestPagedVideos loads and statusLiveData the recommended
     * groups of loadSelectedData; the other requests hand their results to the callbacks.
     */
    public final MutableLiveData<Object> listLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> statusLiveData = new MutableLiveData<>();

    // Each set bit in mask replaces the matching argument with its default before the request starts.
    public static void requestPagedVideosWithDefaults(MainViewModel mainViewModel, String page, String videoTypeId, String sortType,
            Function0 successCallback,
            Function0 failureCallback, int mask) {
        String requestPage;
        String pageSize;
        // Bit 1 defaults the first argument to page "1".
        if ((mask & 1) != 0) {
            requestPage = "1";
        } else {
            requestPage = page;
        }
        // Bit 2 gives "30"; when clear this slot is null rather than a caller value, because no
        // parameter feeds it.
        if ((mask & 2) != 0) {
            pageSize = "30";
        } else {
            pageSize = null;
        }
        String requestVideoTypeId = (mask & 4) != 0 ? null : videoTypeId;
        // Bit 128 replaces sortType with "id", and bit 256 supplies "desc"; with 256 clear that slot
        // is null. Example: mask 1|2|128|256 = 387 yields "1", "30", "id", "desc".
        if ((mask & 128) != 0) {
            sortType = "id";
        }
        String sortBy = (mask & 256) != 0 ? "desc" : null;
        Function0 onSuccess = successCallback;
        // Bits 512 and 1024 swap in the shared no-op style actions, so a null callback is only
        // replaced when its bit is set.
        if ((mask & 512) != 0) {
            onSuccess = PersonalActionLambda.ACTION_16;
        }
        Function0 onFailure = failureCallback;
        if ((mask & 1024) != 0) {
            onFailure = PersonalActionLambda.ACTION_17;
        }
        // The failure callback is handed to both the success and failure handlers, so a success
        // response can still report failure.
        mainViewModel.launchCoroutine(new PagedVideosRequest(requestPage, pageSize, requestVideoTypeId, null, null, null, null, sortType, sortBy, null), new MovieLoadCollector(onSuccess, mainViewModel, onFailure), new ErrorHandlerLambda(onFailure));
    }

    /** One page of a video type's movies, 30 to a page, newest or hottest first as sortType says. */
    public final void requestPagedVideos(String page, String videoTypeId, String sortType, Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        requestPagedVideosWithDefaults(this, page, videoTypeId, sortType, onSuccess, onFailure, 2 | 256);
    }

    /** The recommended groups of the first home page; tid narrows them (the BT build sends "10"). */
    public final void loadSelectedData(String tid, Function1<? super HotMovieResp, Unit> onSuccess, Function0<Unit> onFailure) {
        launchCoroutine(new SelectedDataRequest(tid, null), new ApiResultDispatcher(data -> {
            onSuccess.invoke((HotMovieResp) data);
            statusLiveData.setValue(data);
            return Unit.INSTANCE;
        }, onFailure), new ErrorHandlerLambda(onFailure));
    }

    /**
     * ACTION_15 serves as the fallback for both the success handler and the failure path.
     */
    public static void requestByTypeId(MainViewModel mainViewModel, String typeId, Function1<Object, Unit> action) {
        PersonalActionLambda fallback = PersonalActionLambda.ACTION_15;
        mainViewModel.launchCoroutine(new SearchMovieLoader(typeId), new ApiResultDispatcher(action, (Function0) fallback), new ErrorHandlerLambda((Function0) fallback));
    }

    /** The banners of one home tab (national build), as a HomeBannerResp. */
    public final void loadTabItems(String tabId, Function1<Object, Unit> onSuccess, Function0<Unit> onFailure) {
        launchCoroutine(new TabBannerRequest(tabId, null), new ApiResultDispatcher(onSuccess, onFailure), new ErrorHandlerLambda(onFailure));
    }

    /** The tabs placed at one position (the category strip of the national home page), as a HomeTabResp. */
    public final void loadRanking(String position, Function1<Object, Unit> onSuccess, Function0<Unit> onFailure) {
        launchCoroutine(new TabListRequest(position, null), new ApiResultDispatcher(onSuccess, onFailure), new ErrorHandlerLambda(onFailure));
    }

    public final void requestTabList(String tabName, TabListSuccessCallback successCallback, TabListFailureCallback failureCallback) {
        launchCoroutine(new TabListRequest(tabName, null), new ApiResultDispatcher(successCallback, failureCallback), new ErrorHandlerLambda(failureCallback));
    }

    public final void requestTabContent(String tabId, Function1<Object, Unit> action, Function0<Unit> failureAction) {
        launchCoroutine(new DataRequest(tabId), new ApiResultDispatcher(action, failureAction), new ErrorHandlerLambda(failureAction));
    }

    public final void requestCategoryTabs(String cateId, Function1<Object, Unit> action, Function0<Unit> failureAction) {
        launchCoroutine(new TabListRequest(cateId, null), new ApiResultDispatcher(action, failureAction), new ErrorHandlerLambda(failureAction));
    }
}
