/*
 * Configures WebViews for in-app pages and cleans them up afterwards. initWebView applies
 * settings, cookie sync and the two shared clients. The Chrome client writes page titles into
 * whichever TextView setTitle last registered, and it re-enables image loading late in page
 * progress. Because webSettings and mTitle are single fields in an object, the most recent WebView
 * and title view replace earlier ones for every page that uses these clients. clearWebViewCache
 * and leaksWebView are separate teardown helpers that callers invoke themselves.
 */
package com.raldero.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.raldero.common.App

object WebViewUtils {
    /**
     * Holds the settings of the WebView most recently passed to initWebView; the Chrome client's
     * image handling writes through it, so it always refers to that latest view.
     */
    private var webSettings: WebSettings? = null
    /**
     * Set only by setTitle and never cleared, so titles keep going to that TextView until another
     * one replaces it.
     */
    private var mTitle: TextView? = null

    @SuppressLint("AddJavascriptInterface")
    fun initWebView(webView: WebView) {
        webSettings = webView.settings
        // Overwritten further down with ON_DEMAND, which is the value that remains.
        webView.settings.pluginState = WebSettings.PluginState.ON
        webView.addJavascriptInterface(
            webView.context,
            "android"
        ) //添加js监听 这样html就能调用本地方法了 这里的android是js调用的一个参数 其实就是一个名称 name对应的就是类对象
        webView.settings.mediaPlaybackRequiresUserGesture = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // Returning false leaves every key event, including Back, to the default handling.
        webView.setOnKeyListener { _, _, _ -> false }
        webSettings!!.allowFileAccess = true //设置可以访问文件
        webSettings!!.setSupportZoom(false)
        webSettings!!.builtInZoomControls = false //不允许缩放
        webSettings!!.setSupportMultipleWindows(false)
        webSettings!!.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings!!.useWideViewPort = true
        webSettings!!.setAppCacheEnabled(true) //是否使用缓存
        webSettings!!.domStorageEnabled = true //DOM Storage
        /*一些H5的API也必须要开启*/
        webSettings!!.databaseEnabled = true
        webSettings!!.javaScriptEnabled = true //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings!!.setGeolocationEnabled(true)
        webSettings!!.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        // getDir creates the folder under the app's private data area if it does not exist yet.
        webSettings!!.setAppCachePath(App.context.getDir("appcache", Context.MODE_PRIVATE).getPath())
        webSettings!!.databasePath = App.context.getDir(
            "databases", Context.MODE_PRIVATE
        ).path
        webSettings!!.setGeolocationDatabasePath(App.context.getDir("geolocation", Context.MODE_PRIVATE).path)
        webSettings!!.pluginState = WebSettings.PluginState.ON_DEMAND
        // Chosen once at setup. While offline, cached copies are used even when stale, and the
        // network is tried only if nothing is cached; reconnecting later does not switch the mode
        // back.
        if (NetworkUtils.isConnected()) {
            webSettings!!.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSettings!!.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        /*同步cookies*/
        CookieSyncManager.createInstance(App.context)
        CookieSyncManager.getInstance().sync()

        /*设置Web视图*/
        webView.webViewClient = client
        webView.webChromeClient = webChromeClient
        webView.isHorizontalScrollBarEnabled = false //水平不显示
        webView.isVerticalScrollBarEnabled = false //垂直不显示
    }

    fun setTitle(view: TextView) {
        mTitle = view
    }


    /**
     * 具体的内置WebViewClient类
     */
    private val client: WebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) { // 默认的处理方式：取消加载
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            LogUtils.d("链接", url)
            return false /*不走默认浏览器，使WebView处理url */
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    /**
     * 内置的webChromeClient
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView, title: String) {
            if (mTitle != null) {
                mTitle!!.text = title
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Once progress passes 80 percent, image loading is turned back on, so pictures fetch
            // after most of the page has arrived. The check repeats on each later progress event,
            // and the inner test avoids redundant writes.
            if (newProgress > 80) {
                webSettings!!.blockNetworkImage = false
                if (!webSettings!!.loadsImagesAutomatically) {
                    webSettings!!.loadsImagesAutomatically = true
                }
            }
            super.onProgressChanged(view, newProgress)
        }

    }


    /**
     * <p>
     * 加载url
     * </p>
     * @param url  link加载路径
     */
    fun loadUrl(view: WebView, url: String?) {
        // Null and zero-length input are only logged, so the non-null assertion below cannot fail.
        if (!TextUtils.isEmpty(url)) {
            LogUtils.e(url)
            view.loadUrl(url!!)
        } else {
            LogUtils.e("url为空")
        }
    }


    fun clearWebViewCache(context: Context) {
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().removeAllCookie()
        CookieSyncManager.createInstance(context)
        CookieManager.getInstance().removeAllCookie()
        // Deletes these databases by name from the app's database directory; the return value is
        // discarded, so a missing file is ignored.
        context.deleteDatabase("webview.db")
        context.deleteDatabase("webviewCache.db")
        try {
            // Throwaway WebViews are created only to call clearCache(true), which also removes
            // disk files, and are then destroyed; any exception here is swallowed.
            WebView(context).apply { clearCache(true) }.destroy()
            WebView(context).apply { clearCache(true) }.destroy()
        } catch (e: Exception) {
        }
    }

    /**
     * Null input does nothing.
     */
    fun leaksWebView(mWebView: WebView?) {
        if (mWebView != null) {
            val parent: ViewParent? = mWebView.parent
            // The view is detached from its parent first, because destroy expects a WebView that
            // is no longer in the view tree.
            if (parent != null) (parent as ViewGroup).removeView(mWebView)
            mWebView.stopLoading()
            // Stopping loading and disabling JavaScript before destroy keep page scripts from
            // running during the teardown steps that follow.
            mWebView.settings.javaScriptEnabled = false
            mWebView.clearHistory()
            mWebView.clearView()
            mWebView.removeAllViews()
            mWebView.destroy()
        }
    }

}
