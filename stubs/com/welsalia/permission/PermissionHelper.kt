package com.welsalia.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Replaces the maker's runtime-permission helper com.welsalia.permission.PermissionHelper. On
 * Android's runtime-permission API: when every permission is granted onGranted
 * runs; otherwise the rationale shows, the system asks, and a grant of all runs onGranted while a
 * denial runs onDenied and shows deniedMessage (unless onDeniedIntercept answers true), never
 * onGranted.
 */
object PermissionHelper {

    private val nextKey = AtomicInteger()

    fun request(
        fragment: Fragment,
        permission: String,
        rationale: String,
        deniedMessage: String,
        onDenied: (() -> Unit)? = null,
        onDeniedIntercept: (() -> Boolean)? = null,
        onGranted: () -> Unit,
    ) = request(fragment, listOf(permission), rationale, deniedMessage, onDenied, onDeniedIntercept, onGranted)

    fun request(
        fragment: Fragment,
        permissions: List<String>,
        rationale: String,
        deniedMessage: String,
        onDenied: (() -> Unit)? = null,
        onDeniedIntercept: (() -> Boolean)? = null,
        onGranted: () -> Unit,
    ) = request(fragment.requireActivity(), permissions, rationale, deniedMessage, onDenied, onDeniedIntercept) {
        // a page closed while the system asked gets no action
        if (fragment.isAdded) onGranted()
    }

    fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        rationale: String,
        deniedMessage: String,
        onDenied: (() -> Unit)? = null,
        onDeniedIntercept: (() -> Boolean)? = null,
        onGranted: () -> Unit,
    ) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show()
        val registry = activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "com.welsalia.permission#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && permissions.all { result[it] == true }) {
                onGranted()
            } else {
                onDenied?.invoke()
                if (onDeniedIntercept?.invoke() != true) {
                    Toast.makeText(activity, deniedMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
        launcher.launch(permissions.toTypedArray())
    }
}
