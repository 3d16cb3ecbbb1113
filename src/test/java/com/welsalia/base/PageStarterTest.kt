/*
 * Opens a BaseFragment through IntentStarter and replays the recorded intent into a
 * FragmentHostActivity, because Robolectric records started activities instead of running them.
 * The tests check that the page receives its arguments and a resumed, attached view. They also
 * check that back closes the host, and that a start with a request code from inside the page
 * carries its flags and returns its result to that page.
 */
package com.welsalia.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A page opened through the page starter, as the app's companion launch() functions do. */
@RunWith(RobolectricTestRunner::class)
class PageStarterTest {

    /**
     * A ViewBinding with no layout file. Its static inflate has the shape of a generated binding's
     * inflate, ignores parent and attach, and wraps a fresh TextView.
     */
    class TextBinding(private val root: TextView) : ViewBinding {
        override fun getRoot(): View = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
                TextBinding(TextView(inflater.context))
        }
    }

    /**
     * initView shows the title argument. onActivityResult stores the request code and the photoUri
     * extra so that a test can compare them with what it sent.
     */
    class TitlePage : BaseFragment<TextBinding>() {
        var result: Pair<Int, String?>? = null

        override fun initView(view: View, savedInstanceState: Bundle?) {
            (binding.root as TextView).text = arguments?.getString("title")
        }

        @Deprecated("the starter's request codes come back here")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            result = requestCode to data?.getStringExtra("photoUri")
        }
    }

    /**
     * Starts TitlePage from a plain activity, builds the host from the intent that was fired, and
     * returns the host together with the fragment found in base_fragment_container.
     */
    private fun openPage(): Pair<FragmentHostActivity, TitlePage> {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentStarter.create(caller).startFragment(TitlePage::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        return host to host.supportFragmentManager.findFragmentById(R.id.base_fragment_container) as TitlePage
    }

    @Test
    fun fragmentOpensInHostActivityWithItsArguments() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IntentStarter.create(caller).withData(bundleOf("title" to "错题详情")).startFragment(TitlePage::class.java)

        val intent = shadowOf(caller).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.findFragmentById(R.id.base_fragment_container) as TitlePage

        // Resumed and attached to a window together show that setup() took the host through its
        // whole lifecycle with the fragment's view inside the container.
        assertTrue(page.isResumed)
        assertEquals("错题详情", (page.binding.root as TextView).text.toString())
        assertTrue(page.binding.root.isAttachedToWindow)
    }

    @Test
    fun backOnTheHostClosesThePage() {
        val (host, _) = openPage()

        // The host holds only this one page, so back finishes the activity rather than leaving an
        // empty host.
        host.onBackPressedDispatcher.onBackPressed()

        assertTrue(host.isFinishing)
    }

    @Test
    fun aResultComesBackToThePageThatAskedWithARequestCode() {
        val (host, page) = openPage()

        // A start made from the fragment with a request code goes out from the host as
        // startActivityForResult. receiveResult then delivers OK with a photoUri, and that result
        // must reach this fragment's onActivityResult under code 1101.
        IntentStarter.create(page).withRequestCode(1101).withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .startFragment(TitlePage::class.java)
        val started = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("photoUri", "content://p/1"))

        // The flag given to withFlags must be carried on the started intent.
        assertTrue(started.intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        assertEquals(1101 to "content://p/1", page.result)
    }
}
