/*
 * Builds a compound button in code, with no layout file. init reads the attributes, sets the image
 * and text, adds the two children in the order and orientation the position attribute picks,
 * spaces them, and optionally rounds the corners. Afterwards text, setText and setImage change
 * those same two children in place.
 */
package com.raldero.common.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.raldero.common.R

/**
 * 图文按钮: an image beside (or above, below) a text, set from the img_and_text_* attributes. The
 * selected state reaches both children, so their selectors follow it.
 */
class ImageAndTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers may change the image view directly as well as through setImage.
     */
    val imageView = AppCompatImageView(context)
    private val textView = AppCompatTextView(context)

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageAndTextButton)
        val position = a.getInt(R.styleable.ImageAndTextButton_img_and_text_position, 0)
        // An unset size gives WRAP_CONTENT, which is used for both the width and the height of the
        // image.
        val srcSize = a.getDimensionPixelSize(R.styleable.ImageAndTextButton_img_and_text_src_size, LayoutParams.WRAP_CONTENT)
        val padding = a.getDimensionPixelSize(R.styleable.ImageAndTextButton_img_and_text_middle_padding, 0)
        val radius = a.getDimension(R.styleable.ImageAndTextButton_img_and_text_corner_radius, 0f)
        // Runs before the children are added, so the image already has its drawable and visibility
        // when the gap check below reads them.
        setImage(a.getResourceId(R.styleable.ImageAndTextButton_img_and_text_src, 0))
        textView.text = a.getString(R.styleable.ImageAndTextButton_img_and_text_txt)
        a.getColorStateList(R.styleable.ImageAndTextButton_img_and_text_color)?.let { textView.setTextColor(it) }
        if (a.hasValue(R.styleable.ImageAndTextButton_img_and_text_size)) {
            // getDimension returns pixels, so the size is applied in px to avoid a second scaling.
            // Without the attribute the text keeps its default size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.ImageAndTextButton_img_and_text_size, 0f))
        }
        a.recycle()

        // left 0, top 1, right 2, bottom 3: the image comes first for left and top.
        orientation = if (position % 2 == 0) HORIZONTAL else VERTICAL
        val imageParams = LayoutParams(srcSize, srcSize)
        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (position < 2) {
            addView(imageView, imageParams)
            addView(textView, textParams)
        } else {
            addView(textView, textParams)
            addView(imageView, imageParams)
        }
        // The gap goes on whichever child comes second: a start margin across, or a top margin
        // down. For example, position 3 puts the image under the text with topMargin = padding.
        // These are the params objects the children already hold, so the margin takes effect at
        // the next layout. A missing image or empty text leaves no gap.
        if (imageView.drawable != null && textView.text.isNotEmpty()) {
            val gap = if (position < 2) textParams else imageParams
            if (orientation == HORIZONTAL) gap.marginStart = padding else gap.topMargin = padding
        }
        // Clipping uses the view's current width and height each time the outline is requested, so
        // the rounding follows size changes.
        if (radius > 0) {
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, radius)
                }
            }
            clipToOutline = true
        }
    }

    fun setText(text: String?) {
        textView.text = text
    }

    /** 0 takes the image away. */
    fun setImage(@DrawableRes resId: Int) {
        // Resource 0 clears the drawable and uses GONE, so the hidden image takes no space in the
        // row.
        if (resId == 0) imageView.setImageDrawable(null) else imageView.setImageResource(resId)
        imageView.visibility = if (resId == 0) GONE else VISIBLE
    }
}
