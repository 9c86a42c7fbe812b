package com.ralterix.videogallery.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * Dialog without a title or window frame: the content view set by the caller is all that shows.
 */
class CustomDialog(context: Context) : Dialog(context) {

    init {
        // This must run before any content is set. The transparent background leaves only the
        // caller's content view visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
