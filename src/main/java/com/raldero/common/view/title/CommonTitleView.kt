/*
 * Builds a title bar by inflating layout_common_title into itself and setting it up once from its
 * attributes in init. init also attaches click handlers to back and to both right-side views. The
 * right-side handlers read rightListener at click time, so setOnRightClickListener may be called
 * at any point after construction.
 */
package com.raldero.common.view.title

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raldero.common.R

/**
 * 通用标题栏: back, the title, and a right text or image, set from the common_title_* attributes.
 * Back closes the activity; the right side reports to OnRightClickListener.
 */
class CommonTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until set; while it is null, clicks on the right text or image do nothing.
     */
    private var rightListener: OnRightClickListener? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_common_title, this, true)
        val back = root.findViewById<ImageView>(R.id.iv_back)
        val title = root.findViewById<TextView>(R.id.tv_title)
        val rightText = root.findViewById<TextView>(R.id.tv_right_text)
        val rightImg = root.findViewById<ImageView>(R.id.iv_right_img)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView)
        a.getResourceId(R.styleable.CommonTitleView_common_title_back_img, 0).takeIf { it != 0 }?.let(back::setImageResource)
        // Only a present attribute replaces the background, so without it the view keeps the
        // background it already had. The bottom-line colour below follows the same rule.
        if (a.hasValue(R.styleable.CommonTitleView_common_title_background)) {
            setBackgroundColor(a.getColor(R.styleable.CommonTitleView_common_title_background, 0))
        }
        if (a.hasValue(R.styleable.CommonTitleView_common_title_bottom_line_color)) {
            root.findViewById<View>(R.id.bottom_line).setBackgroundColor(a.getColor(R.styleable.CommonTitleView_common_title_bottom_line_color, 0))
        }
        a.getResourceId(R.styleable.CommonTitleView_common_title_right_img, 0).takeIf { it != 0 }?.let {
            rightImg.setImageResource(it)
            rightImg.visibility = VISIBLE
        }
        // Set even when the attribute is missing, in which case the right text becomes empty.
        rightText.text = a.getString(R.styleable.CommonTitleView_common_title_right_text)
        a.getColorStateList(R.styleable.CommonTitleView_common_title_right_text_color)?.let(rightText::setTextColor)
        title.text = a.getString(R.styleable.CommonTitleView_common_title_text)
        a.getColorStateList(R.styleable.CommonTitleView_common_title_text_color)?.let(title::setTextColor)
        // A resource ID of 0, the default, leaves the title with no end drawable.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.getResourceId(R.styleable.CommonTitleView_common_title_text_drawable, 0), 0)
        a.recycle()

        // Finishes only when the view's context is itself an Activity; with any other context,
        // such as a wrapper, the click does nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        rightText.setOnClickListener { rightListener?.onRightClick() }
        rightImg.setOnClickListener { rightListener?.onRightClick() }
    }

    fun setOnRightClickListener(listener: OnRightClickListener) {
        // Replaces any earlier listener; only one is held at a time.
        rightListener = listener
    }
}
