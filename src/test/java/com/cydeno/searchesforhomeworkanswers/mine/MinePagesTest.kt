package com.cydeno.searchesforhomeworkanswers.mine

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.R
import com.welsalia.base.settle
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.mine.feedback.FeedbackService
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The Mine tab's pages, each opened through the page starter as the Mine rows open them. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    private fun open(page: Class<out Fragment>): FragmentHostActivity {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentStarter.create(caller).startFragment(page)
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndReachesTheServiceWhenFull() {
        val host = open(FeedbackFragment::class.java)
        val sentBefore = FeedbackService.sent.size

        host.findViewById<android.view.View>(R.id.submit_btn).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入反馈标题", ShadowToast.getTextOfLatestToast())

        host.findViewById<EditText>(R.id.title_edit).setText("拍照批改")
        host.findViewById<EditText>(R.id.content_edit).setText("结果页打不开")
        host.findViewById<android.view.View>(R.id.submit_btn).performClick()
        settle { host.isFinishing }

        assertEquals(sentBefore + 1, FeedbackService.sent.size)
        assertEquals("结果页打不开", FeedbackService.sent.last().content)
        assertTrue(host.isFinishing)
    }

    @Test
    fun logoutAsksThenSignsOutAndCloses() {
        AhzyLib.signIn(LoginChannel.WECHAT)
        val host = open(AccountSettingFragment::class.java)

        host.findViewById<android.view.View>(R.id.logout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AhzyLib.isLoggedIn(host))
        dialog.findViewById<android.view.View>(R.id.confirm_button).performClick()
        settle { host.isFinishing }

        assertFalse(AhzyLib.isLoggedIn(host))
        assertTrue(host.isFinishing)
    }

    @Test
    fun vipCountdownRunsAtOneSpeedHoweverOftenItIsStarted() {
        val model = VipViewModel(ApplicationProvider.getApplicationContext<Application>(), Bundle())
        val start = model.countDown.value!!

        model.startCountDown()
        model.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val elapsed = start - model.countDown.value!!
        assertTrue("elapsed $elapsed", elapsed in 1500..2100)
        runBlocking { AhzyLib.a1() }
    }
}
