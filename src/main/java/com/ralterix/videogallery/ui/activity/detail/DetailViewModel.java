/*
 * Starts the detail screen's network calls through BaseViewModel.launchCoroutine: loading a
 * movie's detail, and checking, removing and adding its favourite state. Each call passes a
 * request step, a handler for the returned Result and an error handler. Every method checks its id
 * for null before a coroutine is launched.
 */
package com.ralterix.videogallery.ui.activity.detail;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;
import com.ralterix.videogallery.ui.fragment.choose.VideoDetailLoadCoroutineKt;

public final class DetailViewModel extends BaseViewModel {
    public final MutableLiveData detailLiveData = new MutableLiveData();

    /**
     * Loads the movie's detail; on success onStart runs and detailLiveData gets the MovieDetailResp.
     */
    public final void getDetail(String idStr, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 onFinish) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idStr, "idStr");
        // Both callbacks and this view model go to DetailViewModelUpdater, while the error handler
        // receives only onFinish.
        this.<Result>launchCoroutine(continuation -> VideoDetailLoadCoroutineKt.VideoDetailLoadCoroutine(idStr, continuation), new DetailViewModelUpdater(onStart, this, onFinish), new ErrorPrintAndCallback(onFinish));
    }

    /**
     * Asks the server whether the movie is a favourite; onResult gets the state.
     */
    public final void checkCollect(String idStr, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onFinish) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idStr, "idStr");
        this.<Result>launchCoroutine(continuation -> RequestCollectStatusKt.requestCollectStatus(idStr, continuation), new CollectStatusHandler(onResult, onFinish), new ErrorCallbackOnly(onFinish));
    }

    public final void cancelCollect(String idStr, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idStr, "idStr");
        // Uses the same request and handler pair as CollectViewModel.deleteCollectData, with one
        // id in place of a comma-joined list; onFailure goes to both the Result handler and the
        // error handler.
        this.<Result>launchCoroutine(continuation -> RequestRemoveCollectKt.requestRemoveCollect(idStr, continuation), new CollectEventPoster(onSuccess, idStr, onFailure), new ErrorCallbackOnly(onFailure));
    }

    public final void addCollect(String id, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        // onFailure is handed to both DetailFavoriteCollector and ErrorPrintCallback.
        this.<Result>launchCoroutine(new AddCollectTask(id), new DetailFavoriteCollector(onSuccess, id, onFailure), new ErrorPrintCallback(onFailure));
    }
}
