/*
 * Works like ActivityBinderLazy but is typed for data binding classes. The first read of value
 * inflates through the static inflate(LayoutInflater) and sets the content view; no lifecycle
 * owner is set here.
 */
package com.raldero.common.ktx

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

class ActivityDataBinderLazy<T : ViewDataBinding>(
    private val clazz: Class<T>,
    private val activity: Activity
) : Lazy<T> {

    private var binder: T? = null


    override val value: T
        get() {
            var viewBinding = binder
            if (viewBinding == null) {
                viewBinding = initValue()
                // The result is cached, so setContentView runs only on the first read.
                binder = viewBinding
            }
            return viewBinding
        }

    override fun isInitialized(): Boolean = binder != null

    private fun initValue(): T {
        return clazz
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater)
            .let {
                @Suppress("UNCHECKED_CAST")
                it as T
            }
            .apply {
                activity.setContentView(root)
            }
    }
}
