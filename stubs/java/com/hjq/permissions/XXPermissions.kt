// Replacement for XXPermissions (com.hjq.permissions), which no registry serves: written from this
// app's callers. with(context).permission(...).request(callback) asks Android for the permissions
// not yet granted, through the activity's ActivityResultRegistry, and reports the system's answer:
// onGranted with the granted ones (if any), then onDenied with the refused ones (if any).
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(permission: String) = apply { if (permission !in permissions) permissions += permission }

    /**
     * Unlike XXPermissions, which in debug builds throws for permissions missing from the
     * manifest, this checks nothing of the kind.
     */
    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toMutableList(), true)
            return
        }
        val activity = findActivity(context) as? ComponentActivity
            ?: throw IllegalStateException("Requesting permissions needs a ComponentActivity")
        val granted = permissions.filter { it !in missing }.toMutableList()
        // Registered outside any lifecycle so it can be used after onStart; unregistered on the answer.
        lateinit var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            val denied = mutableListOf<String>()
            for (permission in missing) {
                if (result[permission] == true) granted += permission else denied += permission
            }
            if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                callback.onDenied(denied, never)
            }
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        private fun findActivity(context: Context): Activity? = when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }
}
