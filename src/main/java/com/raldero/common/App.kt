/*
 * Application subclass that exposes itself through a static accessor and owns an app-wide
 * ViewModelStore, so ViewModels can outlive single screens. onCreate stores the instance first. It
 * then initializes routing, MMKV storage and the HTTP stack, and installs default pull-to-refresh
 * header and footer factories.
 */
package com.raldero.common

import android.app.Application
import androidx.lifecycle.ViewModelStore
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

open class App : Application() , androidx.lifecycle.ViewModelStoreOwner{

    companion object {
        /**
         * Reading context before onCreate has assigned this lateinit field throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var baseApplication: App
        val context: App
            get() = baseApplication
    }

    private lateinit var mAppViewModelStore: ViewModelStore

    override fun onCreate() {
        super.onCreate()
        // Assigned before the init calls so that anything they reach through App.context finds the
        // instance.
        baseApplication = this
        mAppViewModelStore = ViewModelStore()
        initARouter()
        initMMKV()
        initHttp()
        // Set globally, so every SmartRefreshLayout created later uses these unless it supplies
        // its own header or footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
            MaterialHeader(this) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ -> ClassicsFooter(this) }
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initHttp(){
        ApiHelper.register(this)
    }

    private fun initMMKV() {
        /*mmkv初始化*/
        val rootDir = MMKV.initialize(this)
        LogUtils.d("mmkv root: $rootDir")
    }

    /**
     * Returns the same store for the whole process, so ViewModels obtained with the App as owner
     * are shared across screens.
     */
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
}
