// Replacement for BRV's PageRefreshLayout (com.drake.brv), which no registry serves: written from
// this app's callers, on the real SmartRefreshLayout.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    companion object {
        /** How many items before a list's end its next page starts loading. */
        internal var preloadIndex = 3

        @JvmStatic
        fun setPreloadIndex(index: Int) {
            preloadIndex = index
        }
    }
}
