package com.ralterix.videogallery.ui.activity

import android.content.Context
import android.content.Intent
import com.ralterix.videogallery.bean.NewClassificationBean

/** The list of one category, shown by the category list screen (ClassificationActivity). */
object ListActivity {
    @JvmStatic
    fun getLaunchIntent(context: Context, id: Int, name: String): Intent =
        Intent().setClassName(context, "com.ralterix.videogallery.ui.activity.classification.ClassificationActivity")
            .putExtra("data", NewClassificationBean(id))
}
