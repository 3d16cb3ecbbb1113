/*
 * Checks that preference-backed properties start at their default and that a later instance reads
 * back what an earlier one stored.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceDelegateTest {

    class Settings {
        var launches by PreferenceDelegate(0)
        /**
         * city and town pass the same key, so town in a second instance reads the value written
         * through city.
         */
        var city by PreferenceDelegate("none", "home_city")
        var town by PreferenceDelegate("none", "home_city")
    }

    @Test
    fun readsItsDefaultThenWhatWasStoredUnderItsNameOrKey() {
        val first = Settings()
        assertEquals(0, first.launches)
        assertEquals("none", first.city)
        first.launches = 3
        first.city = "Hangzhou"
        // a fresh delegate has no cached value: it reads the preferences
        val second = Settings()
        assertEquals(3, second.launches)
        assertEquals("Hangzhou", second.town)
    }
}
