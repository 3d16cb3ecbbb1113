/*
 * Drives the login screen. A WeChat sign-in tap before the agreement box is checked only shows a
 * toast. After the box is checked the user is signed in as a WeChat user, RESULT_OK is set and the
 * activity finishes.
 */
package com.cydeno.searchesforhomeworkanswers.login

import android.app.Activity
import com.welsalia.common.AhzyLib
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @After
    fun signOut() = runBlocking { AhzyLib.a1() }

    @Test
    fun signInNeedsTheAgreementThenSignsIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.getBinding()

        binding.loginWechat.performClick()
        // Runs the work the click posted to the main looper before anything is asserted.
        ShadowLooper.idleMainLooper()
        assertFalse(AhzyLib.isLoggedIn(activity))
        assertFalse(activity.isFinishing)
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())

        binding.agreementCheck.performClick()
        binding.loginWechat.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(AhzyLib.isLoggedIn(activity))
        assertEquals("微信用户", AhzyLib.getUser(activity)?.nickName)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
