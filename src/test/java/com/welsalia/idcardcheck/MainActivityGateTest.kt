/*
 * Starts MainActivity twice, first with id_card_check_status at its default and then with it set
 * to "1", and expects the id_card_check dialog only in the second case.
 */
package com.welsalia.idcardcheck

import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.cydeno.searchesforhomeworkanswers.main.MainActivity
import com.welsalia.common.util.AppSettings
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityGateTest {

    /**
     * The setting goes back to "0" after each test so that a "1" set here does not reach later
     * tests that start MainActivity.
     */
    @After
    fun settingBackOff() {
        AppSettings.setValue("id_card_check_status", "0")
    }

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The dialog may be added by work posted after setup, so the looper is idled before the
        // tag lookup.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun mainShowsTheCheckOnlyWhenTheRemoteSettingIsOn() {
        assertNull(startMain().supportFragmentManager.findFragmentByTag("id_card_check"))

        AppSettings.setValue("id_card_check_status", "1")
        val dialog = startMain().supportFragmentManager.findFragmentByTag("id_card_check") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
    }
}
