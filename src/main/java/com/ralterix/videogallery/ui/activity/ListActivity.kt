package com.ralterix.videogallery.ui.activity

import android.content.Context
import android.content.Intent
import com.ralterix.videogallery.bean.NewClassificationBean

/**
 * A list opened from the home pages, shown by the category list screen (ClassificationActivity)
 * under [name]: the films of the home group [id] (a group's 更多), or those [bean] selects (a
 * category's video type, a genre chip's genre).
 */
object ListActivity {
    /**
     * The target is named by string, so a rename or move of ClassificationActivity shows up only
     * at run time. The default bean passes -1 and [id] as groupId.
     */
    @JvmStatic
    fun getLaunchIntent(context: Context, id: Int, name: String, bean: NewClassificationBean = NewClassificationBean(-1, groupId = id)): Intent =
        Intent().setClassName(context, "com.ralterix.videogallery.ui.activity.classification.ClassificationActivity")
            .putExtra("data", bean).putExtra("name", name)
}
