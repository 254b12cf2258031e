/*
 * Callback with one method, for clicks on a title's right side.
 */
package com.raldero.common.view.title

fun interface OnRightClickListener {
    fun onRightClick()
}
