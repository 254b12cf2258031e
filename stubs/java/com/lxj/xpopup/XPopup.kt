// Replacement for XPopup (com.lxj.xpopup), which no registry serves: written from this app's
// callers, with only the builder options they pass.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition

class XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }

        fun isLightStatusBar(light: Boolean) = apply { info.isLightStatusBar = light }

        fun isLightNavigationBar(light: Boolean) = apply { info.isLightNavigationBar = light }

        fun atView(view: View) = apply { info.atView = view }

        fun offsetX(offset: Int) = apply { info.offsetX = offset }

        fun offsetY(offset: Int) = apply { info.offsetY = offset }

        fun hasStatusBar(has: Boolean) = apply { info.hasStatusBar = has }

        fun hasNavigationBar(has: Boolean) = apply { info.hasNavigationBar = has }

        fun hasShadowBg(has: Boolean) = apply { info.hasShadowBg = has }

        fun isViewMode(viewMode: Boolean) = apply { info.isViewMode = viewMode }

        fun autoFocusEditText(autoFocus: Boolean) = apply { info.autoFocusEditText = autoFocus }

        fun popupPosition(position: PopupPosition) = apply { info.popupPosition = position }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }
    }
}
