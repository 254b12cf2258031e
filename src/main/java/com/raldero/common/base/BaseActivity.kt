/*
 * Gives activities one shared startup sequence. onCreate first calls the superclass, routes to
 * RouterPaths.FIRST when the activity is being restored from saved state, and fetches the
 * application-scoped AppViewModel. It then styles the bars and runs the subclass hooks in a fixed
 * order. ViewModels come from two lazily built providers: one is scoped to this activity and one
 * to the App object's ViewModel store. Bar styling goes through ImmersionBar, and every styling
 * helper can be overridden.
 */
package com.raldero.common.base

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.raldero.common.App
import com.raldero.common.R
import com.raldero.common.ktx.navigation
import com.raldero.common.vm.AppViewModel
import com.gyf.immersionbar.ImmersionBar
import com.raldero.common.router.RouterPaths

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Stays null until onCreate assigns it, so it is only usable from onCreate onward.
     */
    var appViewModel: AppViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {// recreated from saved state: go back to the first page
            navigation(RouterPaths.FIRST)
        }
        // Fetched before any hook runs, so every subclass hook can already read appViewModel.
        appViewModel = getApplicationViewModel(AppViewModel::class.java)
        setStatusBar()
        // initViewModel runs before initView, so views can be built with ViewModels that already
        // exist.
        initViewModel()
        initParams()
        initView()
        initListener()
        // observer() runs before initData(), so observers are registered before loading starts.
        observer()
        initData()
    }

    private var activityProvider: ViewModelProvider? = null
    private var applicationProvider: ViewModelProvider? = null//application scope

    /**
     * The provider is built on first use and then reused, so repeated calls with the same class
     * return the activity's single instance.
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this)//the scope is the activity
        }
        return activityProvider!![modelClass]
    }

    protected fun <T : ViewModel> getApplicationViewModel(modelClass: Class<T>): T {
        if (applicationProvider == null) {
            // Throws ClassCastException unless the application context is the App class.
            applicationProvider = ViewModelProvider(applicationContext as App, getApplicationFactory(this))
        }
        return applicationProvider!![modelClass]
    }


    /**
     * Kotlin's toString on a null receiver yields "null", so this also logs nulls instead of
     * throwing.
     */
    protected fun <T> T.loge() {
        LogUtils.e(toString())
    }

    /**
     * The reified type lets T::class.java be used directly, and the started Intent carries no
     * extras.
     */
    protected inline fun <reified T : Activity> start() {
        startActivity(Intent(this, T::class.java))
    }

    protected inline fun <reified T : Activity> startA() {
        startActivity(Intent(this, T::class.java))
    }

    /**
     * Default is white status and navigation bars; override to use a different colour or to skip
     * styling.
     */
    protected open fun setStatusBar() {
        setImmersionBar(R.color.white)
    }

    protected abstract fun initView()
    protected abstract fun initData()
    protected open fun initViewModel() {
    }

    protected open fun initListener() {
    }

    protected open fun observer() {
    }

    protected open fun initParams() {
    }

    /**
     * Supplies the shared AndroidViewModelFactory, which can build AndroidViewModel subclasses
     * that take the Application.
     */
    private fun getApplicationFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Throws IllegalStateException when the activity has no Application yet.
     */
    private fun checkApplication(activity: Activity): Application {
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    /**
     * 设置顶部状态栏和底部虚拟按键
     *
     * @param view 标题栏
     */
    open fun setImmersionBar(view: View) {
        // reset() clears earlier bar settings, then init() applies the new chain.
        ImmersionBar.with(this)
            .reset()
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .titleBar(view)
            .init()
    }


    /**
     * 重新设置顶部状态栏和底部虚拟按键
     */
    open fun setImmersionBar(@ColorRes bac: Int) {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(bac)
            .navigationBarColor(bac)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .keyboardEnable(false)
            .addTag("tag")
            .getTag("tag")
            .init()
    }

    /**
     * 重置
     */
    open fun immersionBarRest() {
        ImmersionBar.with(this).reset()
    }

    /**
     * 沉浸状态栏
     */
    open fun fullImmersionBar() {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(R.color.black)
        immersionBar.navigationBarColor(R.color.black)
        immersionBar.fitsSystemWindows(true)
        immersionBar.init()
        immersionBar.init()
    }


}
