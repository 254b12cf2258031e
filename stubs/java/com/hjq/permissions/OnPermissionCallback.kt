// Part of the XXPermissions replacement (see XXPermissions.kt): the answer to a request.
package com.hjq.permissions

/**
 * XXPermissions gives onDenied an empty default; here both must be implemented.
 */
interface OnPermissionCallback {
    /** [permissions] are the granted ones; [all] is true when every requested one was granted. */
    fun onGranted(permissions: MutableList<String>, all: Boolean)

    /** [permissions] are the refused ones; [never] is true when the system will not ask again for some. */
    fun onDenied(permissions: MutableList<String>, never: Boolean)
}
