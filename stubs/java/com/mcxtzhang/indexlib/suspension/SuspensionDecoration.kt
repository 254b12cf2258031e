// Part of the SuspensionIndexBar replacement (see BaseIndexBean.kt). Draws a title bar with the
// group's tag above the first item of each group, and keeps the current group's title pinned at
// the top of the list, pushed up by the next group's title. Reads the list it is given on every
// draw, so callers fill that same list in place.
package com.mcxtzhang.indexlib.suspension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexBean

class SuspensionDecoration(context: Context, private val datas: List<BaseIndexBean>) :
    RecyclerView.ItemDecoration() {
    private val metrics = context.resources.displayMetrics
    private var titleHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, metrics).toInt()
    private var textPaddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, metrics).toInt()
    private var textPaddingTop = 0
    private val bgPaint = Paint().apply { color = 0xFFEEEEEE.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF999999.toInt()
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, metrics)
    }

    fun setColorTitleBg(color: Int): SuspensionDecoration = apply { bgPaint.color = color }

    fun setTitleHeight(height: Int): SuspensionDecoration = apply { titleHeight = height }

    fun setTextPaddingLeft(padding: Int): SuspensionDecoration = apply { textPaddingLeft = padding }

    /** The text is centred in the title bar below this padding. */
    fun setTextPaddingTop(padding: Int): SuspensionDecoration = apply { textPaddingTop = padding }

    private fun tagAt(position: Int): String =
        if (position in datas.indices) datas[position].getSuspensionTag() else ""

    private fun startsGroup(position: Int): Boolean {
        val tag = tagAt(position)
        return tag.isNotEmpty() && (position == 0 || tag != tagAt(position - 1))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (position != RecyclerView.NO_POSITION && startsGroup(position)) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !startsGroup(position)) continue
            val top = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin - titleHeight
            drawTitle(c, parent, top, tagAt(position))
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        val tag = tagAt(position)
        if (position == RecyclerView.NO_POSITION || tag.isEmpty()) return
        var top = parent.paddingTop
        // The next group's title pushes this one up as it reaches the top.
        if (startsGroup(position + 1) && first.bottom < top + titleHeight) top = first.bottom - titleHeight
        c.save()
        c.clipRect(parent.paddingLeft, parent.paddingTop, parent.width - parent.paddingRight, parent.height)
        drawTitle(c, parent, top, tag)
        c.restore()
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, tag: String) {
        val left = parent.paddingLeft
        c.drawRect(left.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(),
            (top + titleHeight).toFloat(), bgPaint)
        val fm = textPaint.fontMetrics
        val centre = top + textPaddingTop + (titleHeight - textPaddingTop) / 2f
        c.drawText(tag, (left + textPaddingLeft).toFloat(), centre - (fm.ascent + fm.descent) / 2f, textPaint)
    }
}
