// Part of the XPopup replacement (see XPopup.kt): a full-height popup that slides in from the side
// the builder's popupPosition names (Left when none). It is a LifecycleOwner, so its content can
// observe LiveData with itself as owner: RESUMED while shown, back to CREATED once dismissed.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.enums.PopupPosition

open class DrawerPopupView(context: Context) : BasePopupView(context), LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle get() = registry

    override fun getImplLayoutId(): Int = 0

    private val fromRight get() = popupInfo.popupPosition == PopupPosition.Right

    override fun addImplView(implView: View) {
        val params = implView.layoutParams as FrameLayout.LayoutParams
        params.height = FrameLayout.LayoutParams.MATCH_PARENT
        addView(implView, params)
    }

    override fun show(): BasePopupView {
        if (isShow) return this
        registry.currentState = Lifecycle.State.RESUMED
        super.show()
        val impl = popupImplView
        (impl.layoutParams as FrameLayout.LayoutParams).gravity = if (fromRight) Gravity.END else Gravity.START
        impl.requestLayout()
        // Starts off screen on its side and slides in once its width is known.
        impl.visibility = View.INVISIBLE
        impl.post {
            impl.translationX = if (fromRight) impl.width.toFloat() else -impl.width.toFloat()
            impl.visibility = View.VISIBLE
            impl.animate().translationX(0f).setDuration(250).start()
        }
        return this
    }

    override fun dismiss() {
        if (!isShow) return
        popupImplView.animate().cancel()
        popupImplView.translationX = 0f
        super.dismiss()
        registry.currentState = Lifecycle.State.CREATED
    }
}
