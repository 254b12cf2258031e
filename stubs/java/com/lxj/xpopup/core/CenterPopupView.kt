// Part of the XPopup replacement (see XPopup.kt): a popup whose layout sits in the screen's centre.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun getImplLayoutId(): Int = 0

    override fun addImplView(implView: View) {
        val params = implView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        addView(implView, params)
    }
}
