// Part of the XPopup replacement (see XPopup.kt): the side a drawer popup comes from.
package com.lxj.xpopup.enums

enum class PopupPosition { Left, Right }
