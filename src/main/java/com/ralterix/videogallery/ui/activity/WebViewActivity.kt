/*
 * Shows a single web page whose URL comes from the "url" intent extra. initData builds a
 * FixedWebView in code and adds it to rootLayout. It then configures zoom, JavaScript, layout and
 * storage settings, attaches the client classes and loads the page. initView wires both the close
 * and back views to finish.
 */
package com.ralterix.videogallery.ui.activity

import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.LinearLayout
import com.jallenia.startover_lib.redpacket.clickDelay
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.videogallery.R
import com.ralterix.videogallery.base.BaseActivity
import com.ralterix.videogallery.base.BaseViewModel
import com.ralterix.videogallery.databinding.ActivityWebViewBinding
import com.ralterix.videogallery.utils.isBtFilm
import com.ralterix.videogallery.utils.isHappyFilm
import com.ralterix.videogallery.widget.FixedWebView

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebViewBinding>() {


    companion object {
        const val FLAG_NONE = 0
    }

    override fun initView() {
        dataBinding.closeView.clickDelay {
            finish()
        }

        dataBinding.backView.clickDelay {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Dark status-bar icons are applied only for the Bt and Happy variants.
        if (isBtFilm() || isHappyFilm()){
            //沉浸式
            val bar = ImmersionBar.with(this)
            bar.statusBarDarkFont(true)
            bar.init()
        }
        // 获取网页URL
        val url = intent.getStringExtra("url") ?: ""

        val webView = FixedWebView(this@WebViewActivity)
        // Third-party cookies are accepted for this WebView instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)

        // safeBrowsingEnabled exists only from API 26, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webView.settings.safeBrowsingEnabled = false
        }

        // 6. 添加WebView到布局（关键：指定布局参数）
        // 定义WebView布局参数（宽高均充满父布局）
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dataBinding.rootLayout.addView(webView,params)

        // 4. 请求焦点
        webView.requestFocusFromTouch()

        // 1. WebView设置（支持缩放、交互）
        val webSettings = webView.settings

        // 允许缩放和支持缩放控件
        webSettings.setSupportZoom(true)
        // A textZoom of 100 keeps text at its normal size regardless of the system font scale.
        webSettings.textZoom = 100
        webSettings.builtInZoomControls = true
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        webSettings.displayZoomControls = false

        // 允许JavaScript（网页交互核心）
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        // 自适应屏幕和内容
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN


        webSettings.supportMultipleWindows()
        // With multiple windows off, links that ask for a new window load in this same view.
        webSettings.setSupportMultipleWindows(false)

        // 禁止文件访问
        webSettings.allowFileAccess = false

        webSettings.setNeedInitialFocus(true)
        webSettings.loadsImagesAutomatically = true
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // LAYER_TYPE_NONE leaves the view without a dedicated offscreen layer.
        webView.setLayerType(View.LAYER_TYPE_NONE, null)

        // 禁止混合内容：HTTPS 页面不加载 HTTP 子资源
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // 3. 客户端配置
        webView.webViewClient = FixedWebViewClient(FLAG_NONE, this@WebViewActivity)

        webView.webChromeClient = WebChromeClientImpl(FLAG_NONE, this@WebViewActivity)
        // 2. 加载网页
        if (url.isNotEmpty()) {
            // Loading happens last, after all settings and both clients are in place, so the first
            // page is loaded with them.
            webView.loadUrl(url)
        }
    }

    override fun initDataObserver() {
    }


}
