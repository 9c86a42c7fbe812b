package com.ralterix.videogallery.ui.fragment.choose

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.ralterix.videogallery.ui.activity.detail.DetailActivity
import com.ralterix.videogallery.ui.activity.search.SearchActivity

/**
 * The channel tab's way to the search screen and to a movie's detail ("collectId" = the movie id).
 * Screens are opened from the application context given to [init].
 */
object Router {
    /**
     * init must run before either router is used, or reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        // Only the application context is kept, so no activity is held by this object.
        this.context = NewTaskContext(context.applicationContext)
    }

    fun withSearchRouter() = RouterBuilder(context, SearchActivity::class.java)

    fun withDetailsRouter() = RouterBuilder(context, DetailActivity::class.java)

    /** Starts activities in a task of their own, as a start from outside an activity must. */
    private class NewTaskContext(base: Context) : ContextWrapper(base) {
        override fun startActivity(intent: Intent) {
            super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

class RouterBuilder(private val context: Context, private val target: Class<*>) {
    private val ints = HashMap<String, Int>()

    fun withInt(key: String, value: Int): RouterBuilder {
        ints[key] = value
        return this
    }

    fun navigate() {
        if (target == DetailActivity::class.java) {
            // Without a "collectId" entry, the id passed is the string "null".
            DetailActivity.startSelf(context, ints["collectId"].toString())
        } else {
            // The int extras are not put on this intent, so targets other than the detail screen
            // never get them.
            context.startActivity(Intent(context, target))
        }
    }
}
