/*
 * Replaces a text view's text with that text plus a full-width colon.
 */
package com.ralterix.videogallery.dialog

import android.widget.TextView

class ColonAppender(private val textView: TextView) {
    fun appendColon() {
        textView.text = StringBuffer(textView.text).append("：")
    }
}
