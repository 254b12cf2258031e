// Replacement for StateLayout (com.drake.statelayout), which no registry serves: written from this
// app's callers. Shows its content children, or instead the app-wide empty layout
// (StateConfig.setEmptyLayout), filled for a tag by StateConfig.onEmpty.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var emptyView: View? = null
    /** Content children's visibility from before the empty state hid them. */
    private var contentVisibility: Map<View, Int>? = null

    fun showEmpty(tag: Any? = null) {
        if (contentVisibility == null) {
            val content = (0 until childCount).map { getChildAt(it) }.filter { it !== emptyView }
            contentVisibility = content.associateWith { it.visibility }
            content.forEach { it.visibility = View.GONE }
        }
        var empty = emptyView
        if (empty == null && StateConfig.emptyLayoutId != View.NO_ID) {
            empty = LayoutInflater.from(context).inflate(StateConfig.emptyLayoutId, this, false)
            addView(empty)
            emptyView = empty
        }
        if (empty != null) {
            empty.visibility = View.VISIBLE
            StateConfig.onEmptyBlock?.invoke(empty, tag)
        }
    }

    fun showContent() {
        emptyView?.visibility = View.GONE
        contentVisibility?.forEach { (view, visibility) -> view.visibility = visibility }
        contentVisibility = null
    }
}
