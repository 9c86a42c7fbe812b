package com.ralterix.videogallery.ui.activity.collect;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class CollectViewModel extends BaseViewModel {
    /**
     * Raw LiveData holding the collect list data.
     */
    public final MutableLiveData collectLiveData = new MutableLiveData();
}
