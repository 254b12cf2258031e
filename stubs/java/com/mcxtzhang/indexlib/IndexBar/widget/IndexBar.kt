// Part of the SuspensionIndexBar replacement (see BaseIndexBean.kt). A vertical bar of index
// letters: with setNeedRealIndex(true) the tags present in the source data, in list order,
// otherwise A to Z and "#". Touching a letter scrolls the list to the first item with that tag.
package com.mcxtzhang.indexlib.IndexBar.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

/**
 * Each draw and each touch rebuilds the letter list through indexes() and splits the padded height
 * into equal slots, so a touch finds its slot by dividing its y by the slot height. pressedIndex
 * links the two: it darkens the touched letter, scrolls only when the slot changes, and clears
 * when the finger lifts.
 */
class IndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var needRealIndex = false
    private var manager: LinearLayoutManager? = null
    private var sourceDatas: List<BaseIndexPinyinBean> = emptyList()
    private var pressedIndex = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }

    fun setNeedRealIndex(needRealIndex: Boolean): IndexBar = apply { this.needRealIndex = needRealIndex }

    fun setmLayoutManager(layoutManager: LinearLayoutManager?): IndexBar = apply { manager = layoutManager }

    /** The list is read again on every draw and touch, so it may be filled in place later. */
    fun setmSourceDatas(datas: List<BaseIndexPinyinBean>): IndexBar = apply { sourceDatas = datas }

    private fun indexes(): List<String> =
        if (needRealIndex) sourceDatas.map { it.getSuspensionTag() }.filter { it.isNotEmpty() }.distinct()
        else ALL_INDEXES

    override fun onDraw(canvas: Canvas) {
        val indexes = indexes()
        if (indexes.isEmpty()) return
        val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexes.size
        val fm = paint.fontMetrics
        val x = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        indexes.forEachIndexed { i, letter ->
            paint.color = if (i == pressedIndex) 0xFF333333.toInt() else 0xFF999999.toInt()
            val centre = paddingTop + itemHeight * (i + 0.5f)
            canvas.drawText(letter, x, centre - (fm.ascent + fm.descent) / 2f, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val indexes = indexes()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (indexes.isEmpty()) return true
                val itemHeight = (height - paddingTop - paddingBottom).toFloat() / indexes.size
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, indexes.size - 1)
                if (index != pressedIndex) {
                    pressedIndex = index
                    val position = sourceDatas.indexOfFirst { it.getSuspensionTag() == indexes[index] }
                    if (position >= 0) manager?.scrollToPositionWithOffset(position, 0)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressedIndex = -1
                invalidate()
            }
        }
        return true
    }

    private companion object {
        val ALL_INDEXES = ('A'..'Z').map { it.toString() } + "#"
    }
}
