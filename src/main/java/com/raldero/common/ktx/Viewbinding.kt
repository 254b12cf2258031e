package com.raldero.common.ktx

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflate an viewBinding from generic type VB.
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): VB =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

/**
 * Inflate an viewBinding from generic type VB.
 */
inline fun <reified VB : ViewBinding> inflateBinding(parent: ViewGroup): VB =
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, LayoutInflater.from(parent.context), parent, false) as VB

/**
 * Inflate an viewBinding from generic type VB.
 */
inline fun <reified VB : ViewBinding> inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean
): VB =
    VB::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
        .invoke(null, layoutInflater, parent, attachToParent) as VB
