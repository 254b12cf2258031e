/*
 * Holds the Fragment binding delegates and a navigation helper that needs no context. binding()
 * defaults to BIND; binding(Method) picks either the read-from-view delegate or the
 * inflate-and-cache delegate.
 */
package com.raldero.common.ktx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.properties.ReadOnlyProperty

inline fun <reified VB : ViewBinding> Fragment.binding() = FragmentBindingProperty(VB::class.java)

inline fun <reified VB : ViewBinding> Fragment.binding(method: Method): ReadOnlyProperty<Fragment, VB> {
    return if (method == Method.BIND) {
        FragmentBindingProperty(VB::class.java)
    } else {
        FragmentInflateBindingProperty(VB::class.java)
    }

}

/**
 * Top-level and needs no Activity, so ARouter starts the route without a caller context;
 * ResponseInterceptor uses this one.
 */
fun navigation(url: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(url)
        .with(bundle)
        .navigation()
}
