/*
 * Shows a single page in a WebView. The address comes from the intent extra keyed by web_url, and
 * WebViewUtils sets up the view before loading and tears it down on destroy. The constants give
 * callers page addresses and the extra key.
 */
package com.raldero.common.activity

import com.raldero.common.base.BaseActivity
import com.raldero.common.databinding.ActivityWebBinding
import com.raldero.common.ktx.ActivityBinderLazy

const val user_info_product_url = "https://mp.app.example/falv.html"

const val service_statement_url = "https://mp.app.example/agreement.html"

const val privacy_pact_url = "https://mp.app.example/cloudsale-yinsizhengce.html"

const val web_url = "web_url"

class WebActivity : BaseActivity() {
    private var url: String? = null

    private val mBinding: ActivityWebBinding by ActivityBinderLazy(ActivityWebBinding::class.java,this)

    override fun initParams() {
        super.initParams()
        // Stays null when the extra is missing, and then initView loads nothing.
        url = intent?.extras?.getString(web_url)
    }

    override fun initView() {
        // Setup runs before loadUrl so the page loads with the configured settings and clients
        // already in place.
        WebViewUtils.initWebView(mBinding.web)
        if (null != url) mBinding.web.loadUrl(url!!)
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun onDestroy() {
        // Detaches and destroys the WebView before the base class finishes its own destruction.
        WebViewUtils.leaksWebView(mBinding.web)
        super.onDestroy()
    }

}
