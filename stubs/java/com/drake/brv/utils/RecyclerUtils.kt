// Replacement for BRV's RecyclerView extensions (com.drake.brv.utils), which no registry serves:
// written from this app's callers. Layout managers, a drawable divider, the BindingAdapter set-up,
// its models, and wrapping a list in a PageRefreshLayout.
package com.drake.brv.utils

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

/** A vertical list. */
fun RecyclerView.linear(): RecyclerView {
    layoutManager = LinearLayoutManager(context)
    return this
}

/** A vertical grid of [spanCount] columns. */
fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

/** Draws [drawable] between the rows of a vertical list, its intrinsic height high. */
fun RecyclerView.divider(@DrawableRes drawable: Int): RecyclerView {
    addItemDecoration(DividerDecoration(ContextCompat.getDrawable(context, drawable)!!))
    return this
}

/** Sets a new BindingAdapter, configured by [block], as this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.() -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block()
    this.adapter = adapter
    return adapter
}

/** The models of this list's BindingAdapter, or null when it has none. */
val RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models

/** Replaces the models, notifying only the rows that differ (compared with equals). */
fun RecyclerView.setDifferModels(newModels: List<Any?>?) {
    val adapter = adapter as? BindingAdapter ?: throw IllegalStateException("RecyclerView has no BindingAdapter; call setup first")
    val old = adapter.modelList
    if (old == null || newModels == null || old === newModels) {
        adapter.models = newModels
        return
    }
    val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = newModels.size
        override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == newModels[newPosition]
        override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == newModels[newPosition]
    })
    adapter.modelList = newModels as? ArrayList<*> ?: ArrayList(newModels)
    diff.dispatchUpdatesTo(adapter)
}

/** Puts a PageRefreshLayout in this list's place in its parent (same layout params) around it. */
fun RecyclerView.page(): PageRefreshLayout {
    val parent = parent as ViewGroup
    val index = parent.indexOfChild(this)
    val params = layoutParams
    parent.removeView(this)
    val page = PageRefreshLayout(context)
    page.setRefreshContent(this)
    parent.addView(page, index, params)
    return page
}

private class DividerDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {
    private val height = divider.intrinsicHeight.coerceAtLeast(1)

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(parent, view)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            val top = child.bottom + (child.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin +
                child.translationY.toInt()
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            divider.draw(c)
        }
    }
}
