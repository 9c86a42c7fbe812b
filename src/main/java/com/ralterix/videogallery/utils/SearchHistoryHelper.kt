package com.ralterix.videogallery.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jallenia.ad.util.MMKVUtil
import com.ralterix.videogallery.bean.HistoryBean
import org.greenrobot.eventbus.EventBus

/**
 * The search keywords kept on the device, newest first and each only once, in the app's key-value
 * store. Reads are delivered as a HistoryBean event for the search page to show.
 */
object SearchHistoryHelper {
    private const val KEY_HISTORY = "search_history"

    private fun readHistory(): ArrayList<String> {
        val json = MMKVUtil.get(KEY_HISTORY, "") as String
        if (json.isEmpty()) return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
    }

    /** Puts the keyword first, dropping an earlier copy of it. */
    fun saveSearchHistory(keyword: String) {
        val history = readHistory()
        history.remove(keyword)
        history.add(0, keyword)
        MMKVUtil.save(KEY_HISTORY, Gson().toJson(history))
    }

    fun getSearchHistory() {
        EventBus.getDefault().post(HistoryBean(readHistory()))
    }

    fun clearHistory() {
        deleteAllSearchHistory()
        getSearchHistory()
    }

    fun deleteAllSearchHistory() {
        MMKVUtil.save(KEY_HISTORY, "")
    }
}
