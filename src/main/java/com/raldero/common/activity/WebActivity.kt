package com.raldero.common.activity

import com.raldero.common.base.BaseActivity
import com.raldero.common.databinding.ActivityWebBinding
import com.raldero.common.ktx.ActivityBinderLazy

class WebActivity : BaseActivity() {
    private var url: String? = null

    private val mBinding: ActivityWebBinding by ActivityBinderLazy(ActivityWebBinding::class.java,this)

    override fun initParams() {
        super.initParams()
        val intent = intent
        url = intent?.extras?.getString(web_url)
    }

    override fun initView() {
        WebViewUtils.initWebView(mBinding.web)
        if (null != url) mBinding.web.loadUrl(url!!)
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {}

    override fun onDestroy() {
        WebViewUtils.leaksWebView(mBinding.web)
        super.onDestroy()
    }

}
