/*
 * Extension helpers give a View an outline-based shadow (rectangle, oval, or rounded rectangle
 * with chosen depth and alpha), build an AndroidViewModelFactory from the App, and return a
 * ViewBinding that is created once and then kept on the view's tag.
 */
package com.raldero.common.ktx

import android.app.Application
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.raldero.common.App

/**
 * 添加阴影
 */
fun View.addShadow() {
    translationZ = 20f
    // The outline is computed from view.width and view.height each time getOutline runs, so it
    // follows the view's size after layout.
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.alpha = 0.6f
            outline.setRect(0, 0, view.width, view.height)
        }
    }
    // With clipToOutline set, the view's content is clipped to the same shape that casts the
    // shadow.
    this.clipToOutline = true
}

/**
 * 添加圆阴影
 */
fun View.addCircleShadow() {
    // This sets elevation rather than translationZ; both add to the Z height that sizes the
    // shadow.
    elevation = 12f
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.alpha = 0.6f
            outline.setOval(0, 0, view.width , view.height)  // 椭圆效果
        }
    }
    clipToOutline = true
}

/**
 * 添加阴影
 * z 阴影大小
 * apha
 * radius 圆角半径
 */
fun View.addShadow(z: Float, alpha: Float, radius: Float = 0f) {
    translationZ = z
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.alpha = alpha
            // With the default radius of 0 the corners are square, so the shape matches the
            // rectangle in addShadow().
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    this.clipToOutline = true
}

/**
 * The View receiver is not used; the call only hands the application to getInstance.
 */
fun View.getApplicationFactory(application: App): ViewModelProvider.Factory {
    return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
}

/**
 * 要访问 View 设置的 ViewBinding
 */
inline fun <reified VB: ViewBinding> View.getBinding(): VB {
    // The reified VB lets the caller omit the class, which is passed to the Class overload below.
    return getBinding(VB::class.java)
}

fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    // The binding is cached under tag key Int.MIN_VALUE; only the first call runs the generated
    // static bind(View) through reflection and stores the result.
    var binding = getTag(Int.MIN_VALUE) as? VB
    if (binding == null) {
        binding = clazz.getMethod("bind", View::class.java).invoke(null, this) as VB
        setTag(Int.MIN_VALUE, binding)
    }
    return binding
}
