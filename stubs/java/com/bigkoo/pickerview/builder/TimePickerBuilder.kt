// Part of the PickerView replacement (see listener/OnTimeSelectListener.kt). The app passes no
// options, so the builder only carries the context and the listener.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    fun build(): TimePickerView = TimePickerView(context, listener)
}
