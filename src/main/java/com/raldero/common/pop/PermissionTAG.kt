/*
 * Names the three permission kinds that the permission popup can request.
 */
package com.raldero.common.pop

enum class PermissionTAG {
    LOCATION, STORAGE, CAMERA
}
