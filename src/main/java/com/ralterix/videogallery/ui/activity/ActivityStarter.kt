package com.ralterix.videogallery.ui.activity

import android.app.Activity
import android.content.Intent

/** Starts activity [T] with the given string extras. */
inline fun <reified T : Activity> Activity.startActivity(vararg extras: Pair<String, String>) {
    // Each pair becomes one string extra. A repeated key keeps the last value.
    val intent = Intent(this, T::class.java)
    extras.forEach { intent.putExtra(it.first, it.second) }
    startActivity(intent)
}
