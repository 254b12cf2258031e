// Part of the XPopup replacement (see XPopup.kt). A popup is a full-screen layer with a dimmed
// background, added over the activity's content; its layout (getImplLayoutId) is inflated on the
// first show, then onCreate runs. Back and taps outside the layout dismiss it unless the builder
// said otherwise.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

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

    protected open fun onDismiss() {}

    open fun show(): BasePopupView {
        if (isShow) return this
        val activity = findActivity(context)
        val decor = activity.window.decorView as ViewGroup
        setBackgroundColor(0x7F000000)
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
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
        onDismiss()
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

    private fun findActivity(context: Context): Activity = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> throw IllegalStateException("A popup needs an activity context")
    }
}
