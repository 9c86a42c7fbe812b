package com.ralterix.videogallery.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Ou3007o8ooOou3007;
import kotlin.jvm.functions.oo0u3007OOu3007O8;

public class BaseViewModel extends ViewModel {
    /**
     * Runs the block in the view model scope, so it is cancelled when the view model is cleared;
     * the success or failure callback follows its outcome.
     */
    public final void launchCoroutine(oo0u3007OOu3007O8 block, Ou3007o8ooOou3007 onSuccess, Ou3007o8ooOou3007 onFailure) {
        kotlin.comparisons.O8u3007oO8u300788.O0o〇〇(ViewModelKt.getViewModelScope(this), null, new LaunchCoroutineTask(block, onSuccess, onFailure, null), 3);
    }
}
