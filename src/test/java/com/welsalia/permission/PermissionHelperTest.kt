/*
 * Exercises PermissionHelper.request on a plain FragmentActivity. The system prompt is answered by
 * reading Robolectric's last recorded request and passing one result for every permission back
 * through onRequestPermissionsResult. A denial must skip the action, call the denied callback and
 * toast the failure text. A grant runs the action once, and a permission already held runs it at
 * once without a prompt.
 */
package com.welsalia.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * The recorded request code is passed back unchanged so that the result can be matched to the
     * request that asked for it.
     */
    private fun answer(grant: Int) {
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { grant })
    }

    @Test
    fun deniedStopsTheActionAndSaysSo() {
        var ran = false
        var denied = false
        PermissionHelper.request(activity, listOf(Manifest.permission.CAMERA), "why", "获取权限失败", { denied = true }) { ran = true }
        answer(PackageManager.PERMISSION_DENIED)
        assertFalse(ran)
        assertTrue(denied)
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun grantedRunsTheAction() {
        var ran = 0
        PermissionHelper.request(activity, listOf(Manifest.permission.CAMERA), "why", "no") { ran++ }
        // The action must wait for the answer and not run while the prompt is open.
        assertEquals(0, ran)
        answer(PackageManager.PERMISSION_GRANTED)
        assertEquals(1, ran)
        // once granted, no second prompt: the action runs at once
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        PermissionHelper.request(activity, listOf(Manifest.permission.CAMERA), "why", "no") { ran++ }
        assertEquals(2, ran)
    }
}
