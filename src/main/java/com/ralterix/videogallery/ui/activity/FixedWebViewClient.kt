package com.ralterix.videogallery.ui.activity

import android.webkit.WebViewClient

/** WebViewActivity's client: pages and the links in them load inside the activity's WebView. */
class FixedWebViewClient(
    private val flag: Int,
    private val activity: WebViewActivity
) : WebViewClient()
