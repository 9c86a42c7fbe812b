package com.ralterix.videogallery.ui.fragment.choose

import com.ralterix.videogallery.net.Result
import com.ralterix.videogallery.net.bean.HomeTabResp
import com.ralterix.videogallery.net.bean.MovieBean
import com.ralterix.videogallery.net.bean.MovieResp
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.ui.fragment.main.ApiResultDispatcher
import com.ralterix.videogallery.ui.fragment.main.ErrorHandlerLambda
import com.ralterix.videogallery.ui.fragment.main.TabListRequest
import com.ralterix.videogallery.utils.TypeAndTabHelper

// ChooseViewModel's requests in the named-argument form the filter and channel tabs call them.

/** The filter tab's page: video type, genre, area and year ids (in that order) and the sort field, newest first. */
fun ChooseViewModel.loadList(
    page: String,
    size: String,
    categoryId: String,
    areaId: String,
    yearId: String,
    tabId: String,
    sortField: String,
    onSuccess: () -> Unit,
    onError: () -> Unit
) = ChooseViewModel.loadListWithDefaults(this, page, size, categoryId, areaId, yearId, tabId, sortField, onSuccess, onError, 256)

/** The channel tab's page of the channel's video type ([keyword]) with the drop-down filters; the movies go to liveData. */
fun ChooseViewModel.getMovieList(
    page: String,
    keyword: String?,
    sortId: String?,
    typeId: String?,
    yearId: String?,
    areaId: String?,
    cancel: () -> Unit,
    block: () -> Unit
) = launchCoroutine(
    { VideoListFetchCoroutine(page, "30", keyword, typeId, areaId, yearId, null, sortId, "desc") },
    { result ->
        ResultDispatchCoroutine(result as Result, { data ->
            block()
            // A null body gives an empty list, so observers always receive a list. block runs
            // before liveData is set.
            liveData.value = (data as MovieResp?)?.list ?: ArrayList<MovieBean>()
        }, cancel)
    },
    { ErrorHandlerCoroutine(it, cancel) }
)

/** The sort choices of the channel tab, once the filter lists are ready. */
fun ChooseViewModel.getSortTypes(onSuccess: (List<MovieSortTypeBean>) -> Unit, onFinish: () -> Unit) {
    // Of the five lists getChooseTabs hands back, only the sort types are used.
    TypeAndTabHelper.getChooseTabs { _, sortTypes, _, _, _ ->
        onSuccess(sortTypes)
        // onFinish runs after onSuccess, each time getChooseTabs calls back.
        onFinish()
    }
}

/** The channel tabs: the home tab list (a HomeTabResp). */
fun ChooseViewModel.getChannelTabs(onSuccess: (HomeTabResp) -> Unit, onFailure: () -> Unit) = launchCoroutine(
    TabListRequest("HOME_TAB", null),
    ApiResultDispatcher({ onSuccess(it as HomeTabResp) }, onFailure),
    ErrorHandlerLambda(onFailure)
)
