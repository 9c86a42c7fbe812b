package com.ralterix.videogallery.ui.activity.collect;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.Result;
import com.ralterix.videogallery.net.SuccessResult;
import com.ralterix.videogallery.net.bean.CollectResp;
import com.ralterix.videogallery.ui.activity.detail.CollectEventPoster;
import com.ralterix.videogallery.ui.activity.detail.ErrorCallbackOnly;
import com.ralterix.videogallery.ui.activity.detail.RequestRemoveCollectKt;
import com.ralterix.videogallery.ui.fragment.my.FetchConfigCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CollectViewModel extends BaseViewModel {
    /**
     * LiveData holding the collect list data.
     */
    public final MutableLiveData<CollectResp> collectLiveData = new MutableLiveData<>();

    /**
     * Loads the user's favourites into collectLiveData. onStart runs when they have come, onFinish
     * when the load failed.
     */
    public final void getCollect(Function0<Unit> onStart, Function0<Unit> onFinish) {
        this.<Object>launchCoroutine(new FetchConfigCoroutine(), (result, continuation) -> {
            if (result instanceof SuccessResult) {
                onStart.invoke();
                collectLiveData.setValue((CollectResp) ((SuccessResult) result).getData());
            } else {
                onFinish.invoke();
            }
            return Unit.INSTANCE;
        }, new ErrorCallbackOnly(onFinish));
    }

    /**
     * Removes the favourites whose ids are comma-joined in ids. On success dispatch drops them from
     * the list, CollectEvent(false, ids) tells the other lists and call redraws the screen; a failure
     * only redraws.
     */
    public final void deleteCollectData(String ids, Function0<Unit> dispatch, Function0<Unit> call) {
        this.<Result>launchCoroutine(continuation -> RequestRemoveCollectKt.requestRemoveCollect(ids, continuation), new CollectEventPoster(() -> {
            dispatch.invoke();
            return call.invoke();
        }, ids, call), new ErrorCallbackOnly(call));
    }
}
