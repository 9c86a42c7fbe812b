package com.ralterix.videogallery.ui.activity.detail;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class DetailViewModel extends BaseViewModel {
    public final MutableLiveData detailLiveData = new MutableLiveData();

    /**
     * The success callback receives idStr, so the caller can tell which item was uncollected.
     */
    public final void cancelCollect(String idStr, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess, kotlin.jvm.functions.O8u3007oO8u300788 onFailure) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(idStr, "idStr");
        // Request, success and failure handlers run through launchCoroutine; onFailure is given to
        // both the success and failure handlers.
        launchCoroutine(new CancelCollectRequest(idStr, null), new CancelCollectSuccess(onSuccess, idStr, onFailure, null), new CancelCollectFailure(onFailure, null));
    }

    /**
     * Mirrors cancelCollect, adding the item with the given id to the collection.
     */
    public final void addCollect(String id, kotlin.jvm.functions.O8u3007oO8u300788 onSuccess, kotlin.jvm.functions.O8u3007oO8u300788 onFailure) {
        kotlin.comparisons.O8u3007oO8u300788.O〇o8ooOo〇(id, "id");
        launchCoroutine(new AddCollectRequest(id, null), new AddCollectSuccess(onSuccess, id, onFailure, null), new AddCollectFailure(onFailure, null));
    }
}
