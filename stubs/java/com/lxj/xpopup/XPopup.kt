// Replacement for XPopup (com.lxj.xpopup), which no registry serves: written from this app's
// callers, with only the builder options they pass.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

class XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean) = apply { info.dismissOnBackPressed = dismiss }

        fun isLightStatusBar(light: Boolean) = apply { info.isLightStatusBar = light }

        fun isLightNavigationBar(light: Boolean) = apply { info.isLightNavigationBar = light }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also { it.popupInfo = info }
    }
}
