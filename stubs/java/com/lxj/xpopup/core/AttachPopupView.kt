// Part of the XPopup replacement (see XPopup.kt): a popup placed just below the builder's atView,
// its left edge at the anchor's left edge, shifted by offsetX / offsetY and kept inside the layer.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun getImplLayoutId(): Int = 0

    override fun addImplView(implView: View) {
        val params = implView.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.START
        addView(implView, params)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        if (childCount == 0) return
        val layer = IntArray(2).also { getLocationInWindow(it) }
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val impl = popupImplView
        val x = (at[0] - layer[0] + popupInfo.offsetX).coerceIn(0, maxOf(0, width - impl.measuredWidth))
        // Kept inside the layer here, where XPopup shows the popup above an anchor with no room
        // below.
        val y = (at[1] - layer[1] + anchor.height + popupInfo.offsetY).coerceIn(0, maxOf(0, height - impl.measuredHeight))
        impl.layout(x, y, x + impl.measuredWidth, y + impl.measuredHeight)
    }
}
