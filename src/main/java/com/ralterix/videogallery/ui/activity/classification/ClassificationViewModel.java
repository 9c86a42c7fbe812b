/*
 * Holds only classificationLiveData, an untyped MutableLiveData; the class adds no methods of its
 * own.
 */
package com.ralterix.videogallery.ui.activity.classification;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;

public final class ClassificationViewModel extends BaseViewModel {
    public final MutableLiveData classificationLiveData = new MutableLiveData();
}
