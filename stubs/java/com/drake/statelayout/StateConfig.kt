// Replacement for StateLayout (com.drake.statelayout), which no registry serves: written from this
// app's callers. The app-wide empty-state layout and the callback that fills it for a tag.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    internal var emptyLayoutId = View.NO_ID
    internal var onEmptyBlock: (View.(Any?) -> Unit)? = null

    @JvmStatic
    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayoutId = layout
    }

    @JvmStatic
    fun onEmpty(block: View.(Any?) -> Unit) {
        onEmptyBlock = block
    }
}
