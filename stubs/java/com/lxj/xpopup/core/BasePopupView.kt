// Part of the XPopup replacement (see XPopup.kt). A popup is a full-screen layer, dimmed unless the
// builder said hasShadowBg(false), added over the activity's decor view; its layout
// (getImplLayoutId) is inflated on the first show, then onCreate runs, and onShow on every show.
// Back and taps outside the layout dismiss it unless the builder said otherwise. The layer keeps
// clear of the status and navigation bars unless hasStatusBar / hasNavigationBar were false.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsCompat

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    lateinit var popupImplView: View
        private set
    var isShow = false
        private set
    private var created = false
    private var savedSystemUi = 0

    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss()
        }
    }

    protected abstract fun getImplLayoutId(): Int

    /** Places the inflated layout in this layer. */
    protected abstract fun addImplView(implView: View)

    protected open fun onCreate() {}

    /** Runs after every show, once the layout exists. */
    protected open fun onShow() {}

    protected open fun onDismiss() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context)
        val decor = activity.window.decorView as ViewGroup
        setBackgroundColor(if (popupInfo.hasShadowBg) 0x7F000000 else 0)
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestApplyInsets()
        isShow = true
        savedSystemUi = decor.systemUiVisibility
        var systemUi = savedSystemUi
        if (popupInfo.isLightStatusBar) systemUi = systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (popupInfo.isLightNavigationBar) systemUi = systemUi or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        decor.systemUiVisibility = systemUi
        if (activity is ComponentActivity) {
            backCallback.isEnabled = true
            activity.onBackPressedDispatcher.addCallback(activity, backCallback)
        }
        if (!created) {
            created = true
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addImplView(popupImplView)
            onCreate()
        }
        if (popupInfo.autoFocusEditText) findEditText(popupImplView)?.let { focusForInput(it) }
        // No show animation runs here, so onShow follows at once; XPopup calls it when its show
        // animation ends.
        onShow()
        return this
    }

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        backCallback.remove()
        (parent as? ViewGroup)?.let {
            it.systemUiVisibility = savedSystemUi
            it.removeView(this)
        }
        // The layer is already gone when this runs; XPopup removes it and calls onDismiss only
        // after its dismiss animation.
        onDismiss()
    }

    /** Keeps the bars the builder asked for uncovered by padding the layer by their insets. */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val compat = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
        val top = compat.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val bottom = compat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        setPadding(0, if (popupInfo.hasStatusBar) top else 0, 0, if (popupInfo.hasNavigationBar) bottom else 0)
        return insets
    }

    /** Every touch stops here; one that ends outside the popup's layout may dismiss it. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            val bounds = Rect()
            popupImplView.getHitRect(bounds)
            if (!bounds.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        return true
    }

    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun focusForInput(editText: EditText) {
        editText.post {
            if (!isShow || !editText.requestFocus()) return@post
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun findActivity(context: Context): Activity = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> throw IllegalStateException("A popup needs an activity context")
    }
}
