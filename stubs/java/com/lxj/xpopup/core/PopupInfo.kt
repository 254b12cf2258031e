// Part of the XPopup replacement (see XPopup.kt): the options a Builder hands to its popup.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupPosition

class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var isLightStatusBar = false
    var isLightNavigationBar = false
    /** The view an AttachPopupView is placed below, shifted by offsetX and offsetY. */
    var atView: View? = null
    var offsetX = 0
    var offsetY = 0
    /** Whether the layer leaves the status bar (top) and navigation bar (bottom) uncovered. */
    var hasStatusBar = true
    var hasNavigationBar = true
    /** Whether the layer dims what lies under the popup. */
    var hasShadowBg = true
    /** Popups here are always views over the activity's content; the option is kept as given. */
    var isViewMode = false
    /** Whether showing the popup focuses its first EditText and opens the keyboard. */
    var autoFocusEditText = true
    /** The side a DrawerPopupView slides in from; Left when not given. */
    var popupPosition: PopupPosition? = null
}
