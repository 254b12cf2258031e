// Part of the PickerView replacement (see listener/OnTimeSelectListener.kt). Shows the platform
// date picker, starting at today, and hands the picked day to the listener.
package com.bigkoo.pickerview.view

import android.app.DatePickerDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView(private val context: Context, private val listener: OnTimeSelectListener) {
    fun show() {
        val today = Calendar.getInstance()
        // A platform date dialog, unlike PickerView's wheel picker.
        DatePickerDialog(context, { _, year, month, day ->
            val picked = Calendar.getInstance().apply {
                clear()
                set(year, month, day)
            }
            listener.onTimeSelect(picked.time, null)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }
}
