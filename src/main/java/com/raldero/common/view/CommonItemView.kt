/*
 * Builds a data row by inflating layout_person_data into itself and configuring it once, in init,
 * from its XML attributes. Afterwards only the right side changes, through rightTextValue and
 * loadRightImage, which reuse the child references init looked up.
 */
package com.raldero.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.gcssloop.widget.RCImageView
import com.raldero.common.R
import com.raldero.common.ktx.loadHead

/**
 * 资料条目: a left text (and icon) with a right text or image and an optional arrow, set from the
 * common_item_view_* attributes. A right type of 1 shows the image instead of the text.
 */
class CommonItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rightText: TextView
    private val rightImage: RCImageView

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_person_data, this, true)
        val start = root.findViewById<ImageView>(R.id.img_start)
        rightText = root.findViewById(R.id.tv_right)
        rightImage = root.findViewById(R.id.iv_right)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView)
        // A resource ID of 0 means the attribute is unset, so the left icon stays as the layout
        // has it. When it is set, the icon is shown, and its end padding (0 by default) spaces it
        // from the text.
        a.getResourceId(R.styleable.CommonItemView_common_item_view_left_drawable, 0).takeIf { it != 0 }?.let {
            start.setImageResource(it)
            start.visibility = VISIBLE
            start.setPadding(0, 0, a.getDimensionPixelSize(R.styleable.CommonItemView_common_item_view_left_drawable_padding, 0), 0)
        }
        root.findViewById<TextView>(R.id.textView).text = a.getString(R.styleable.CommonItemView_common_item_view_left_text)
        rightText.hint = a.getString(R.styleable.CommonItemView_common_item_view_right_hint_text)
        rightText.text = a.getString(R.styleable.CommonItemView_common_item_view_right_text)
        // Without the colour attribute the right text keeps the colour the layout gives it.
        a.getColorStateList(R.styleable.CommonItemView_common_item_view_right_text_color)?.let(rightText::setTextColor)
        a.getResourceId(R.styleable.CommonItemView_common_item_view_right_img, 0).takeIf { it != 0 }?.let(rightImage::setImageResource)
        if (a.getBoolean(R.styleable.CommonItemView_common_item_view_right_img_circle, false)) {
            // This is 18 density-independent pixels converted to pixels: at a density of 3.0 the
            // radius is 54 px.
            rightImage.cornerRadius = resources.displayMetrics.density * 18
        }
        // Only the value 1 swaps the text for the image; any other value leaves both as the layout
        // sets them.
        if (a.getInt(R.styleable.CommonItemView_common_item_view_right_type, 0) == 1) {
            rightText.visibility = GONE
            rightImage.visibility = VISIBLE
        }
        if (a.getBoolean(R.styleable.CommonItemView_common_item_view_show_right_arrow, false)) {
            root.findViewById<ImageView>(R.id.iv_right_arrow).visibility = VISIBLE
        }
        // Recycled after the last read, since the TypedArray must not be used once it is returned.
        a.recycle()
    }

    var rightTextValue: CharSequence?
        get() = rightText.text
        set(value) {
            rightText.text = value
        }

    /** The right image from a URL, with the default head while it loads or fails. */
    fun loadRightImage(url: String?) = rightImage.loadHead(url)
}
