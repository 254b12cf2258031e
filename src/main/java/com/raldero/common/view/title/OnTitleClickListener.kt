/*
 * Callback with one method, for clicks on a title.
 */
package com.raldero.common.view.title

interface OnTitleClickListener {
    fun onTitleClick()

}
