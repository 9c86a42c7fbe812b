/*
 * Holds the search LiveData and launches movie searches whose arguments are filled in from a bit
 * mask of defaults; a SearchResultHandler and a SearchErrorHandler receive the chosen callbacks.
 */
package com.ralterix.videogallery.ui.activity.search;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.net.bean.MovieResp;
import com.ralterix.videogallery.ui.activity.personal.PersonalActionLambda;

public final class SearchViewModel extends BaseViewModel {
    public final MutableLiveData<MovieResp> searchResult = new MutableLiveData<>();
    public final MutableLiveData<List<String>> loadingState = new MutableLiveData<>();

    public static void searchMoviesWithDefaults(
            SearchViewModel searchViewModel,
            String page,
            String pageSize,
            String keyword,
            kotlin.jvm.functions.Function0 onSuccess,
            kotlin.jvm.functions.Function0 onError,
            int mask) {
        // SearchResultFragment passes 446, which sets bits 2, 4, 8, 16, 32, 128 and 256: the
        // caller's page and keyword are kept, pageSize becomes 30, sorting is by id descending,
        // and the caller's callbacks are used.
        if ((mask & 1) != 0) page = "1";
        if ((mask & 2) != 0) pageSize = "30";

        String searchKeyword = ((mask & 64) != 0) ? null : keyword;
        String sortType = ((mask & 128) != 0) ? "id" : null;
        String sortBy = ((mask & 256) != 0) ? "desc" : null;
        // Bits 512 and 1024 swap the caller's callbacks for the default search ones.
        kotlin.jvm.functions.Function0 success =
                ((mask & 512) != 0) ? PersonalActionLambda.SEARCH_SUCCESS : onSuccess;
        kotlin.jvm.functions.Function0 error =
                ((mask & 1024) != 0) ? PersonalActionLambda.SEARCH_ERROR : onError;

        // sortType and sortBy stay null unless bits 128 and 256 are set, and pageSize stays null
        // unless bit 2 is set or the caller passes one, so these checks throw for masks that lack
        // them.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "page");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pageSize, "pageSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortType, "sortType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortBy, "sortBy");

        searchViewModel.launchCoroutine(
                new SearchRequestLambda(
                        page,
                        pageSize,
                        null,
                        null,
                        null,
                        null,
                        searchKeyword,
                        sortType,
                        sortBy),
                new SearchResultHandler(success, searchViewModel, error, null),
                new SearchErrorHandler(error, null));
    }
}
