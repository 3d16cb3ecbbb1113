/*
 * Exercises the Mine tab and the pages its rows open: feedback, account logout, the VIP page with
 * its countdown, goods and leave offer, and the About page. Pages open the way the app opens them:
 * an IntentStarter intent is fed to a FragmentHostActivity, and a started page is named by its
 * fragment extra or its activity class. AhzyLib keeps sign-in and paid state, and FeedbackService
 * keeps its sent list, across tests. So counts are taken before acting, and the after-hook resets
 * AhzyLib.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.pay.ui.PayMethodItemView
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.login.LoginActivity
import com.cydeno.searchesforhomeworkanswers.main.MainActivity
import com.welsalia.base.settle
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.module.mine.feedback.FeedbackService
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The Mine tab's pages, each opened through the page starter as the Mine rows open them. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {

    @After
    fun signOut() {
        AhzyLib.setPaid(false)
        runBlocking { AhzyLib.a1() }
    }

    private fun open(page: Class<out Fragment>): FragmentHostActivity {
        // A bare activity serves only as the caller whose started intent is captured. The host is
        // then built from that intent, so the fragment class and arguments arrive as they do in
        // the app.
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentStarter.create(caller).startFragment(page)
        return Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    @Test
    fun feedbackIsRefusedWhenEmptyAndReachesTheServiceWhenFull() {
        val host = open(FeedbackFragment::class.java)
        // The sent list outlives a single test, so the check compares against its size before the
        // submit.
        val sentBefore = FeedbackService.sent.size

        // Submitting with both fields empty is refused with a toast asking for a title, and
        // nothing is sent.
        host.findViewById<android.view.View>(R.id.submit_btn).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入反馈标题", ShadowToast.getTextOfLatestToast())

        host.findViewById<EditText>(R.id.title_edit).setText("拍照批改")
        host.findViewById<EditText>(R.id.content_edit).setText("结果页打不开")
        // With title and content filled, the same button sends exactly one item and finishes the
        // host.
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
        // The logout tap only opens a confirmation dialog; the user stays signed in until its
        // confirm button is pressed.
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

        // Started twice on purpose. After 2 s of main-looper time the countdown, read in
        // milliseconds, must have dropped by 1500 to 2100, so two tickers running together (about
        // 4000) fail the check.
        model.startCountDown()
        model.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val elapsed = start - model.countDown.value!!
        assertTrue("elapsed $elapsed", elapsed in 1500..2100)
    }

    /** The TextView under [root] that shows [text]. */
    private fun textView(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row of [activity] that shows [text] (its nearest clickable ancestor); answers the intent it starts. */
    private fun tapRow(activity: Activity, text: String): Intent? {
        var view: View? = textView(activity.window.decorView, text) ?: throw AssertionError("no \"$text\"")
        // The found text may sit inside a clickable container, so the walk climbs parents to the
        // nearest clickable view; if none is clickable the walk ends at null and the !! below
        // throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the tap started no activity, as for rows that show a toast or a dialog
        // instead.
        return shadowOf(activity).nextStartedActivity
    }

    private fun Intent?.page(): String? = this?.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT) ?: this?.component?.className

    @Test
    fun mineTabShowsTheSignedInUserAndItsRowsOpenTheirPages() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.getBinding().tabHost.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val root = main.window.decorView
        assertEquals(main.getColor(R.color.page_bg_color), main.window.statusBarColor)

        // Signed out, the page shows a sign-in prompt row that opens LoginActivity.
        val signIn = tapRow(main, "立即登录")
        assertEquals(LoginActivity::class.java.name, signIn.page())
        val login = Robolectric.buildActivity(LoginActivity::class.java, signIn).setup().get()
        login.getBinding().agreementCheck.performClick()
        login.getBinding().loginWechat.performClick()
        // Sign-in happens in the login activity. The assertions below expect the Mine page to show
        // the new user after main is paused and resumed.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(textView(root, "微信用户") != null)
        assertTrue(textView(root, "剩余次数:0次") != null)
        // Kept as a lambda so each call reads the banner's current visibility, taken from the
        // parent container of its text.
        val banner = { (textView(root, main.getString(R.string.vip_banner_text))?.parent as View).visibility }
        assertEquals(View.VISIBLE, banner())
        assertEquals(VipFragment::class.java.name, tapRow(main, "剩余次数:0次").page())
        assertEquals(FeedbackFragment::class.java.name, tapRow(main, main.getString(R.string.feedback)).page())
        assertEquals(AboutFragment::class.java.name, tapRow(main, main.getString(R.string.privacy_list)).page())
        assertEquals(AccountSettingFragment::class.java.name, tapRow(main, main.getString(R.string.account_setting)).page())
        // Check update and contact us start nothing: the first shows an up-to-date toast and the
        // second shows a dialog.
        assertEquals(null, tapRow(main, main.getString(R.string.check_update)).page())
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(null, tapRow(main, main.getString(R.string.contact_us)).page())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        AhzyLib.setPaid(true)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, banner())
    }

    @Test
    fun vipPageListsGoodsAndAPurchaseEndsUnpaidAlsoFromTheLeaveOffer() {
        // The ticker and the countdown never rest: frames (and the views' layout, which holds back
        // other work until it is done) come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        // Each call moves the paused clock 100 ms, which drives frames, layout and the countdown
        // forward together.
        val frames = { shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS) }
        AhzyLib.signIn(LoginChannel.WECHAT)
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Launched with fromGuide = true; the final close below then starts MainActivity as well
        // as finishing the host.
        VipFragment.launch(caller, fromGuide = true)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        frames()
        val root = host.window.decorView

        // The goods are the 10, 50 and 200 count packs; the annual member item must not be listed.
        listOf("10次", "50次", "200次").forEach { assertTrue(it, textView(root, it) != null) }
        assertEquals(null, textView(root, "年卡会员"))
        // Answers the drawable resource that a good's background was created from, read off the
        // parent of its name text.
        val itemBg = { name: String -> shadowOf((textView(root, name)!!.parent as View).background).createdFromResId }
        assertEquals(listOf(R.drawable.vip_item_bg1, R.drawable.vip_item_bg2), listOf(itemBg("10次"), itemBg("50次")))
        assertTrue(root.findViewById<ViewGroup>(R.id.lane_view).childCount > 0)
        // The pay method rows are siblings of the goods list. The first two PayMethodItemView
        // children are taken as WeChat and Alipay, and the destructuring throws if fewer than two
        // exist.
        val payRows = root.findViewById<View>(R.id.good_recycler_view).let { it.parent as ViewGroup }
        val (wechat, alipay) = (0 until payRows.childCount).map { payRows.getChildAt(it) }.filterIsInstance<PayMethodItemView>()
        assertEquals(View.GONE, wechat.visibility)
        assertTrue(alipay.isCheckPayMethod())

        // A purchase here ends with the payment-not-completed toast, and the user is still not
        // VIP.
        textView(root, host.getString(R.string.vip_buy))!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(host))

        // Cleared so the next settle waits for a new toast rather than finding the old one.
        ShadowToast.reset()
        // Back opens the leave offer dialog instead of closing; after one frame step its countdown
        // shows 59.
        host.onBackPressedDispatcher.onBackPressed()
        frames()
        assertTrue(textView(ShadowDialog.getLatestDialog().window!!.decorView, "59") != null)
        // Confirming the offer also buys. It ends unpaid the same way and leaves the host open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)

        host.onBackPressedDispatcher.onBackPressed()
        frames()
        // The second back shows the offer again; closing it starts MainActivity and finishes the
        // host.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()
        frames()
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertTrue(host.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreementPages() {
        val host = open(AboutFragment::class.java)
        assertTrue(textView(host.window.decorView, "V1.0.0") != null)
        // Each pair is a row title and the URL string resource that its web page must receive as
        // the url argument.
        for ((title, url) in listOf(R.string.user_agreement to R.string.user_agreement_url, R.string.privacy_policy to R.string.privacy_policy_url)) {
            val web = tapRow(host, host.getString(title))
            assertEquals(WebPageFragment::class.java.name, web.page())
            assertEquals(host.getString(url), web!!.getBundleExtra(FragmentHostActivity.EXTRA_ARGUMENTS)!!.getString("url"))
        }
    }
}
