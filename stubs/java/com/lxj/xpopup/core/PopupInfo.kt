// Part of the XPopup replacement (see XPopup.kt): the options a Builder hands to its popup.
package com.lxj.xpopup.core

class PopupInfo {
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var isLightStatusBar = false
    var isLightNavigationBar = false
}
