/*
 * Lists every real banner of BannerAdapter and checks that the limited_mode setting leaves out the
 * second drawable.
 */
package com.cydeno.searchesforhomeworkanswers.main

import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.main.adapter.BannerAdapter
import com.welsalia.common.util.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerAdapterTest {

    @After
    fun reset() = AppSettings.setValue("limited_mode", "0")

    /**
     * A new adapter is made for each call and read at indices 0 until realCount, so each list
     * reflects the setting at that moment.
     */
    private fun banners() = BannerAdapter().let { a -> (0 until a.realCount).map { a.getData(it) } }

    @Test
    fun limitedModeLeavesTheSecondBannerOut() {
        assertEquals(listOf(R.drawable.home_banner_1, R.drawable.home_banner_2, R.drawable.home_banner_3), banners())
        AppSettings.setValue("limited_mode", "1")
        assertEquals(listOf(R.drawable.home_banner_1, R.drawable.home_banner_3), banners())
    }
}
