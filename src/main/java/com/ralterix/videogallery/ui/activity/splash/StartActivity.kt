package com.ralterix.videogallery.ui.activity.splash

import android.content.Context
import android.content.Intent

/** Starts the activity whose class name this string is. */
fun String.startActivity(context: Context) {
    // The class name is resolved in the context's own package. A name with no matching activity
    // throws ActivityNotFoundException.
    context.startActivity(Intent().setClassName(context, this))
}
