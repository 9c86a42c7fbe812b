/*
 * Loads video categories and per-category movie filters (type, area, year) from the server, caches
 * them in this singleton and builds the tab lists the screens read. init fetches the video types,
 * then chains into initAllMovieTypeByVideoType for the first one; that call sorts the filter
 * groups and calls initTabData, which rebuilds every tab list and raises mTabIsInit. The three tab
 * getters may be called before loading ends: they poll that flag on an IO coroutine and deliver
 * results on the main thread. All requests go through the private launch, which runs the request
 * on IO and the result handlers on the main thread.
 */
package com.ralterix.videogallery.utils

import com.ralterix.videogallery.net.ErrorResult
import com.ralterix.videogallery.net.FailureResult
import com.ralterix.videogallery.net.SuccessResult
import com.ralterix.videogallery.net.ApiClientHelper.executeRequest
import com.ralterix.videogallery.net.ApiClientHelper.getClient
import com.ralterix.videogallery.net.bean.MovieSortTypeBean
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean
import com.ralterix.videogallery.net.bean.MovieTypeResp
import com.ralterix.videogallery.net.bean.VideoTypeBean
import com.ralterix.videogallery.net.bean.VideoTypeResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object TypeAndTabHelper {

    /**
     * Set to true only at the end of initTabData, and set back to false when a filter reload
     * succeeds. The tab getters wait on it, so they only answer after at least one load has
     * succeeded.
     */
    private var mTabIsInit = false

    //视频类型
    private val mVideoTypes = ArrayList<VideoTypeBean>()

    //电影类型
    private val mMovieTypes = ArrayList<MovieTypeChildrenBean>()
    private val mMovieAreas = ArrayList<MovieTypeChildrenBean>()
    private val mMovieYears = ArrayList<MovieTypeChildrenBean>()

    /**
     * Holds one fixed entry with id -1, followed by every cached video type.
     */
    private val mMainTabs = ArrayList<VideoTypeBean>()
    private val mChooseVideoTypeTabs = ArrayList<VideoTypeBean>()
    /**
     * Filled locally in initTabData rather than from the server.
     */
    private val mChooseSortTypeTabs = ArrayList<MovieSortTypeBean>()
    private val mChooseMovieTypeTabs = ArrayList<MovieTypeChildrenBean>()
    private val mChooseMovieAreaTabs = ArrayList<MovieTypeChildrenBean>()
    private val mChooseMovieYearTabs = ArrayList<MovieTypeChildrenBean>()

    fun getMainTabs(callback: (ArrayList<VideoTypeBean>) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            // Checks the flag once a second on the IO thread, so a caller waits between zero and
            // about one second after loading finishes.
            while (!mTabIsInit) {
                Thread.sleep(1000)
            }

            launch(Dispatchers.Main) {
                // Hands over the shared cached list itself, so anything the caller changes in it
                // also changes the cache.
                callback(mMainTabs)
            }
        }
    }

    fun getTabs(callback: (ArrayList<VideoTypeBean>) -> Unit) {
        MainScope().launch(Dispatchers.IO) {
            while (!mTabIsInit) {
                Thread.sleep(1000)
            }
            launch(Dispatchers.Main) {
                // A copy without the leading entry, so the shared list keeps every tab.
                callback(ArrayList(mMainTabs.drop(1)))
            }
        }
    }

    fun getChooseTabs(
        callback: (
            ArrayList<VideoTypeBean>,
            ArrayList<MovieSortTypeBean>,
            ArrayList<MovieTypeChildrenBean>,
            ArrayList<MovieTypeChildrenBean>,
            ArrayList<MovieTypeChildrenBean>
        ) -> Unit
    ) {
        MainScope().launch(Dispatchers.IO) {
            while (!mTabIsInit) {
                Thread.sleep(1000)
            }
            launch(Dispatchers.Main) {
                // Passes the five shared lists themselves, in the order video type, sort, movie
                // type, area and year.
                callback(
                    mChooseVideoTypeTabs,
                    mChooseSortTypeTabs,
                    mChooseMovieTypeTabs,
                    mChooseMovieAreaTabs,
                    mChooseMovieYearTabs
                )
            }
        }
    }

    /**
     * Scans the whole list without stopping, so if two entries share an id the later name wins;
     * for example ids [3 "A", 3 "B"] give "B". Returns an empty string when nothing matches or
     * before loading.
     */
    fun getVideoTypeById(id: Int): String {
        var value = ""
        mVideoTypes.forEach {
            if (it.id == id) {
                value = it.name
            }
        }
        return value
    }

    fun getMovieTypeById(id: Int): String {
        var value = ""
        mMovieTypes.forEach {
            if (it.id == id) {
                value = it.name
            }
        }
        return value
    }

    fun getMovieAreaById(id: Int): String {
        var value = ""
        mMovieAreas.forEach {
            if (it.id == id) {
                value = it.name
            }
        }
        return value
    }

    fun getMovieYearById(id: Int): String {
        var value = ""
        mMovieYears.forEach {
            if (it.id == id) {
                value = it.name
            }
        }
        return value
    }

    fun init(onSuccess: () -> Unit = {}, onError: () -> Unit = {}) {
        // Cleared before the request is sent, so a repeated init does not append duplicates;
        // lookups return an empty string until the response arrives.
        mVideoTypes.clear()
        // The result handlers below run on the main thread, the same thread that runs initTabData.
        launch(block = {
            executeRequest {
                val params = hashMapOf<String, String>()
                getClient().getVideoTypes(
                    params
                )
            }
        }, onSuccess = { result ->
            when (result) {
                is SuccessResult -> {
                    mVideoTypes.addAll((result.data as VideoTypeResp).list)
                    // Movie filters are loaded for the first video type only; an empty list from
                    // the server is reported as a failure.
                    mVideoTypes.firstOrNull()?.let { initAllMovieTypeByVideoType(it.id, onSuccess, onError) } ?: onError()
                }

                is FailureResult -> {
                    onError()
                }

                is ErrorResult -> {
                    result.throwable.printStackTrace()
                    onError()
                }
            }
        }, onError = {
            it.printStackTrace()
            onError()
        })
    }

    fun initAllMovieTypeByVideoType(
        videoTypeId: Int,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        launch(block = {
            executeRequest {
                val params = hashMapOf<String, String>()
                // The server receives the video type id as a string under the key "id".
                params["id"] = videoTypeId.toString()
                getClient().getMovieTypes(
                    params
                )
            }
        }, onSuccess = { result ->
            when (result) {
                is SuccessResult -> {
                    // Lowered before the lists are cleared, so a getter that polls now waits for
                    // the rebuild to finish.
                    mTabIsInit = false
                    mMovieTypes.clear()
                    mMovieAreas.clear()
                    mMovieYears.clear()
                    (result.data as MovieTypeResp).list.forEach { movieTypeBean ->
                        when (movieTypeBean.value) {
                            1 -> {
                                mMovieTypes.addAll(movieTypeBean.children)
                            }

                            2 -> {
                                mMovieAreas.addAll(movieTypeBean.children)
                            }

                            3 -> {
                                mMovieYears.addAll(movieTypeBean.children)
                            }
                        }
                    }
                    // Must run before onSuccess, so a caller reacting to success already sees the
                    // rebuilt tabs.
                    initTabData()
                    onSuccess()
                }

                is FailureResult -> {
                    onError()
                }

                is ErrorResult -> {
                    result.throwable.printStackTrace()
                    onError()
                }
            }
        }, onError = {
            it.printStackTrace()
            onError()
        })
    }

    private fun initTabData() {
        mMainTabs.clear()
        mChooseVideoTypeTabs.clear()
        mChooseSortTypeTabs.clear()
        mChooseMovieTypeTabs.clear()
        mChooseMovieAreaTabs.clear()
        mChooseMovieYearTabs.clear()
        // The label of the leading tab depends on isBtFilm and then isHappyFilm, checked in that
        // order, so if both are true the first branch wins.
        if (isBtFilm()) {
            mMainTabs.add(VideoTypeBean(-1, "热门"))

        } else if (isHappyFilm()) {
            mMainTabs.add(VideoTypeBean(-1, "首页"))
        } else {

            mMainTabs.add(VideoTypeBean(-1, "精选"))
        }
        mMainTabs.addAll(mVideoTypes)
        mChooseVideoTypeTabs.addAll(mVideoTypes)
        // Both branches use the same four sort keys in the same order; only the labels differ.
        if (isBtFilm() || isLatestFilm()) {
            mChooseSortTypeTabs.add(MovieSortTypeBean("id", "综合"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("hot", "最热"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("date", "最新"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("score", "高分"))
        } else {
            mChooseSortTypeTabs.add(MovieSortTypeBean("id", "综合排序"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("hot", "最热"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("date", "最新"))
            mChooseSortTypeTabs.add(MovieSortTypeBean("score", "好评"))
        }
        mChooseMovieTypeTabs.addAll(mMovieTypes)
        mChooseMovieAreaTabs.addAll(mMovieAreas)
        mChooseMovieYearTabs.addAll(mMovieYears)
        // Raised last, so a waiting getter never receives half-filled lists.
        mTabIsInit = true
    }

    // Runs the block on the IO dispatcher and reports its result or failure
    private fun <T> launch(
        block: suspend () -> T,
        onSuccess: suspend (T) -> Unit = {},
        onError: suspend (Throwable) -> Unit = {}
    ): Job {
        // Each call creates a new MainScope on the main dispatcher, so onSuccess and onError run
        // on the main thread while the block runs on IO.
        return MainScope().launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                onSuccess(it)
            }.onFailure {
                // Catches exceptions thrown by the block only; onSuccess runs outside runCatching.
                onError(it)
            }
        }
    }
}
