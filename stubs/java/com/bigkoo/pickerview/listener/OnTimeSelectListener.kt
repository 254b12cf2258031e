// Replacement for PickerView (com.bigkoo.pickerview), which no registry serves: written from this
// app's callers. Receives the date picked in a TimePickerView.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    /** [date] is the picked day at 00:00 local time; [v] is null (no view triggers the pick). */
    fun onTimeSelect(date: Date, v: View?)
}
