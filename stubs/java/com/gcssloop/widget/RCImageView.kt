// Replacement for RCImageView (com.gcssloop.widget), which no registry serves: written from this
// app's callers (view bindings and image loading), an ImageView whose drawing, background
// included, is clipped to a rounded rectangle of radius cornerRadius (pixels).
package com.gcssloop.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

open class RCImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Only code sets this; RCImageView also reads XML attributes.
     */
    var cornerRadius = 0f
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
