package com.ralterix.videogallery.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.ralterix.videogallery.bean.HistoryDbBean
import com.ralterix.videogallery.net.bean.MovieDetailResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * The watch history on the device: one SQLite table with a row per movie. The work runs on one
 * background thread, so calls take effect in the order they are made; reads answer on the main thread.
 */
object DaoHelper {
    private const val TABLE = "browsing_history"

    private lateinit var dbHelper: SQLiteOpenHelper
    private val scope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    fun init(context: Context) {
        dbHelper = object : SQLiteOpenHelper(context.applicationContext, "browsing_history.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE $TABLE (movie_id INTEGER NOT NULL UNIQUE, title TEXT, cover_url TEXT, " +
                        "score REAL, year TEXT, type TEXT)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    /**
     * Saves the opened movie. A movie already in the table is replaced, so its row is written anew
     * and gets the highest rowid: it moves to the top of the list.
     */
    fun insertOrUpdateBrowsingHistory(detail: MovieDetailResp) {
        val values = ContentValues().apply {
            put("movie_id", detail.id)
            put("title", detail.title ?: "")
            put("cover_url", detail.logo ?: "")
            put("score", detail.score.toFloat())
            put("year", detail.year_info?.name ?: "")
            put("type", detail.type_list.firstOrNull()?.name ?: "")
        }
        scope.launch {
            dbHelper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    /** All rows, newest first, handed to [callback] on the main thread. */
    fun getAllBrowsingHistory(callback: (List<HistoryDbBean>) -> Unit) {
        scope.launch {
            val list = ArrayList<HistoryDbBean>()
            dbHelper.readableDatabase.query(
                TABLE, arrayOf("movie_id", "title", "cover_url", "score", "year", "type"),
                null, null, null, null, "rowid DESC"
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    list.add(
                        HistoryDbBean(
                            cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                            cursor.getFloat(3), cursor.getString(4), cursor.getString(5)
                        )
                    )
                }
            }
            withContext(Dispatchers.Main) { callback(list) }
        }
    }

    fun deleteSomeBrowsingHistory(list: List<HistoryDbBean>) {
        val ids = list.map { it.movieId.toString() }
        scope.launch {
            val db = dbHelper.writableDatabase
            ids.forEach { db.delete(TABLE, "movie_id = ?", arrayOf(it)) }
        }
    }

    fun deleteAllBrowsingHistory() {
        scope.launch {
            dbHelper.writableDatabase.delete(TABLE, null, null)
        }
    }
}
