package com.ralterix.videogallery.ui.activity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.ralterix.videogallery.R

/** WebViewActivity's chrome client: the page title in the title bar, the load progress in the bar under it. */
class WebChromeClientImpl(
    private val flag: Int,
    private val activity: WebViewActivity
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The bar is looked up again on every progress report.
        val progressBar = activity.findViewById<ProgressBar>(R.id.must_progress_bar)
        progressBar.progress = newProgress
        // The bar hides at 100 and shows again when a new load reports less.
        progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // A null title clears the title text.
        activity.dataBinding.titleText.text = title
    }
}
