/*
 * Follows the app's start paths under Robolectric: where the splash screen leads, which fragment
 * each main tab shows, and which page each home button opens as sign-in and paid state change. A
 * page is named by the fragment class carried in the FragmentHostActivity extra, or else by the
 * started activity's class. AhzyLib holds the sign-in and paid flags across tests, so the
 * after-hook clears the paid flag and runs AhzyLib.a1 before the next test.
 */
package com.cydeno.searchesforhomeworkanswers.main

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.camera.RulerCameraFragment
import com.cydeno.searchesforhomeworkanswers.correct.fragment.RecognitionCameraFragment
import com.cydeno.searchesforhomeworkanswers.main.fragment.HomeFragment
import com.cydeno.searchesforhomeworkanswers.mine.MineFragment
import com.cydeno.searchesforhomeworkanswers.mine.VipFragment
import com.cydeno.searchesforhomeworkanswers.record.RecordFragment
import com.cydeno.searchesforhomeworkanswers.splash.GuideFragment
import com.cydeno.searchesforhomeworkanswers.splash.SplashActivity
import com.dalviren.opencalculator.CalculatorActivity
import com.ralveza.ceju.module.main.home.ToolFragment
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun signOut() {
        AhzyLib.setPaid(false)
        kotlinx.coroutines.runBlocking { AhzyLib.a1() }
    }

    /** The page a started intent opens: the activity, or the fragment the host activity shows. */
    private fun page(intent: Intent?): String? =
        intent?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) ?: intent?.component?.className

    private fun splashLeadsTo(): Intent? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten seconds of main-looper time lets any delayed navigation from the splash screen run;
        // nextStartedActivity then answers the first intent it started, or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartShowsTheGuideOnceThenMain() {
        // There are two splash runs in one test. The first opens the guide page and the second
        // goes straight to MainActivity, so the guide-seen state is kept between runs.
        assertEquals(GuideFragment::class.java.name, page(splashLeadsTo()))
        assertEquals(MainActivity::class.java.name, page(splashLeadsTo()))
    }

    @Test
    fun eachTabShowsItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pages = listOf(HomeFragment::class.java, RecordFragment::class.java, ToolFragment::class.java, MineFragment::class.java)
        pages.forEachIndexed { index, page ->
            main.getBinding().tabHost.getChildAt(index).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Only visible fragments count. Hidden fragments from earlier tabs are left out, and
            // each click must leave exactly one page showing.
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(page), shown.map { it.javaClass })
        }
    }

    /** Clicks [id] on the home tab and answers the page it opens, with the camera_type it is given. */
    private fun homeClick(id: Int): String? {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(id).performClick()
        // Polls up to 100 rounds of 10 ms, about one second in all, idling the main looper each
        // round so work posted back to it can start the page; answers null if nothing starts.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return leaves homeClick from inside the lambdas. A page with arguments gets a
            // space and its camera_type, which Bundle.getInt reads as 0 when absent. So the
            // calculator gives its bare class name and exam_restore ends in " 1".
            shadowOf(main).nextStartedActivity?.let { return page(it) + (it.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)?.let { a -> " " + a.getInt("camera_type") } ?: "") }
            Thread.sleep(10)
        }
        return null
    }

    @Test
    fun homeButtonsOpenTheirPages() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertEquals(CalculatorActivity::class.java.name, homeClick(R.id.calculator))
        assertEquals(AngleMeasureFragment::class.java.name + " 0", homeClick(R.id.angle_measure))
        assertEquals(RulerCameraFragment::class.java.name + " 0", homeClick(R.id.straight_edge_tool))
        AhzyLib.signIn(LoginChannel.WECHAT)
        // Signed in but unpaid, work correction opens the VIP page instead of the camera.
        assertEquals(VipFragment::class.java.name + " 0", homeClick(R.id.work_correction))
        AhzyLib.setPaid(true)
        assertEquals(RecognitionCameraFragment::class.java.name + " 0", homeClick(R.id.work_correction))
        assertEquals(RecognitionCameraFragment::class.java.name + " 1", homeClick(R.id.exam_restore))
    }
}
