package com.ralterix.videogallery.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A page's status frame around its content (the first child); loads show the page's loading dialog, not a view here. */
class StatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Shows the content. */
    fun showContent() {
        // Only the first child is the content; with no children this does nothing.
        getChildAt(0)?.visibility = VISIBLE
    }

    /** Nothing of its own to hide: the loading dialog is the fragment's. */
    fun hideLoading() {
    }
}
