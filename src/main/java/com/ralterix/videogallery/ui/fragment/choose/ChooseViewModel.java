/*
 * Builds a paged list request for the choose screen and runs it through
 * BaseViewModel.launchCoroutine with success and error handlers attached. liveData is a holder
 * that observers can watch, and the view model passes itself to ChooseSuccessFunction along with
 * both callbacks.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import androidx.lifecycle.MutableLiveData;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

import kotlin.jvm.functions.Function0;

public final class ChooseViewModel extends BaseViewModel {

    public final MutableLiveData liveData = new MutableLiveData();

    // Each set bit of mask makes the matching argument fall back to its default value.
    public static void loadListWithDefaults(ChooseViewModel chooseViewModel, String page, String pageSize, String category, String year, String area, String keyword, String sort, Function0 success, Function0 failure, int mask) {
        // Worked example: mask 3 sets bits 1 and 2, so the page becomes "1" and the page size
        // "30", while category, year and the rest come from the arguments.
        String pageValue = (mask & 1) != 0 ? "1" : page;
        String pageSizeValue = (mask & 2) != 0 ? "30" : pageSize;
        String categoryValue = (mask & 4) != 0 ? null : category;
        String yearValue = (mask & 8) != 0 ? null : year;
        String areaValue = (mask & 16) != 0 ? null : area;
        String keywordValue = (mask & 32) != 0 ? null : keyword;
        String sortValue = (mask & 128) != 0 ? "id" : sort;
        // sortBy has no parameter of its own: it is "desc" only when bit 256 is set and null
        // otherwise. No bit 64 test exists, and the request's seventh and tenth arguments are
        // always null.
        String sortBy = (mask & 256) != 0 ? "desc" : null;
        Function0 successValue = (mask & 512) != 0 ? PersonalActionLambda.ACTION_13 : success;
        Function0 failureValue = (mask & 1024) != 0 ? PersonalActionLambda.ACTION_14 : failure;
        // ChooseSuccessFunction is given the view model and both callbacks, while
        // ChooseErrorFunction gets only the failure callback.
        chooseViewModel.launchCoroutine(new ChooseRequest(pageValue, pageSizeValue, categoryValue, yearValue, areaValue, keywordValue, null, sortValue, sortBy, null), new ChooseSuccessFunction(successValue, chooseViewModel, failureValue, null), new ChooseErrorFunction(failureValue, null));
    }
}
