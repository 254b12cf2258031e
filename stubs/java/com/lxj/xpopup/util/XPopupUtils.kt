// Part of the XPopup replacement (see XPopup.kt): unit conversion for popup offsets.
package com.lxj.xpopup.util

import android.content.Context
import kotlin.math.roundToInt

object XPopupUtils {
    /** dp to pixels at the context's density, rounded (negative values stay negative). */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density).roundToInt()
}
