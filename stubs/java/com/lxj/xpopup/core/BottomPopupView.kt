// Part of the XPopup replacement (see XPopup.kt): a popup whose layout spans the screen's width at
// its bottom.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun getImplLayoutId(): Int = 0

    /**
     * No drag to dismiss here, unlike XPopup.
     */
    override fun addImplView(implView: View) {
        val params = implView.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
        addView(implView, params)
    }
}
