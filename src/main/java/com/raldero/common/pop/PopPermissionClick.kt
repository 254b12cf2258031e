/*
 * Callback through which the permission popup reports a grant or a refusal.
 */
package com.raldero.common.pop

interface PopPermissionClick {
    fun onSuccessClick()
    fun onDismissClick()
}
