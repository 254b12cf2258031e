/*
 * Activity helpers for lazy view binding, ARouter navigation with an optional Bundle, and
 * activity-scoped ViewModels.
 */
package com.raldero.common.ktx

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Nothing is inflated until the first read, and that read also sets the content view.
 */
inline fun <reified T : ViewBinding> Activity.bindView(): Lazy<T> = ActivityBinderLazy(T::class.java, this)

inline fun <reified T : ViewDataBinding> Activity.dataBindView(): Lazy<T> =
    ActivityDataBinderLazy(T::class.java, this)

fun Activity.navigation(url: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(url)
        .with(bundle)
        .navigation(this)
}

/**
 * Starts the route for a result with request code 1, so the caller's onActivityResult sees 1.
 */
fun Activity.navigationResult(url: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(url)
        .with(bundle)
        .navigation(this, 1)
}

/**
 * Scoped to this activity, so repeated calls return the same instance.
 */
fun <T : ViewModel> AppCompatActivity.getActivityViewModel(modelClass: Class<T>): T {
    return ViewModelProvider(this).get(modelClass)
}
