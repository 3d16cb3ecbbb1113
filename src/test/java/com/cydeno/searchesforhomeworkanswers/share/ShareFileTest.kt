/*
 * Robolectric tests for ShareDialogFragment with a PDF. tapItem shows the sheet with two share
 * items, idles the looper so the dialog fragment attaches, can rebuild the activity, and then
 * clicks one platform entry. The tests check either the ACTION_SEND intent that is started, or the
 * toast and the absence of any intent when the target package is missing, including after a
 * rotation restores the sheet.
 */
package com.cydeno.searchesforhomeworkanswers.share

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.share.fragment.ShareDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import share.ShareParams
import share.getQQShareItem
import share.getWeChatShareItem
import java.io.File

/** The share sheet sends a PDF through the app's FileProvider to the chosen app. */
@RunWith(RobolectricTestRunner::class)
class ShareFileTest {

    /** Shows the sheet, lets [recreate] rebuild the activity around it, and taps item [index]. */
    private fun tapItem(activity: AppCompatActivity, index: Int, pdf: File, recreate: (() -> AppCompatActivity)? = null) {
        // The order of the items list fixes the indexes tapped below: 0 is the first item, 1 the
        // second.
        ShareDialogFragment.show(
            activity.supportFragmentManager,
            ShareParams("试卷", listOf(getWeChatShareItem(), getQQShareItem()), pdf.path, MediaType.PDF)
        )
        // show() commits asynchronously, so the main looper is idled before the fragment can be
        // found by its tag.
        ShadowLooper.idleMainLooper()
        val shown = recreate?.invoke() ?: activity
        // After recreate, the sheet is looked up in the new activity's manager, so the tap reaches
        // the restored instance rather than the one first shown.
        val sheet = shown.supportFragmentManager.findFragmentByTag(ShareDialogFragment.TAG) as ShareDialogFragment
        val row = sheet.requireView().findViewById<ViewGroup>(R.id.share_platform_layout)
        // Children of the platform layout follow the order of the items list.
        row.getChildAt(index).performClick()
    }

    @Test
    fun pdfGoesToTheInstalledAppAsAFileProviderUri() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Installs the package that item 0 is expected to target, so the share goes ahead rather
        // than showing an install toast.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val pdf = File(activity.cacheDir, "paper.pdf").apply { writeText("%PDF-1.4") }

        tapItem(activity, 0, pdf)

        val sent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("com.tencent.mm", sent.component?.packageName)
        // The PDF travels as a content URI from the app's FileProvider authority, with the file
        // name as its last segment, rather than as a raw file path.
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.cydeno.searchesforhomeworkanswers.fileprovider", uri.authority)
        assertEquals("paper.pdf", uri.lastPathSegment)
    }

    @Test
    fun sheetRebuiltAfterRotationKeepsItsItems() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val pdf = File(controller.get().cacheDir, "paper.pdf").apply { writeText("%PDF-1.4") }

        // Item 1 is tapped after the rebuild; the toast shows that the restored sheet still has
        // both items.
        tapItem(controller.get(), 1, pdf) { controller.recreate().get() }

        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingAppIsToldAndNothingIsSent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pdf = File(activity.cacheDir, "paper.pdf").apply { writeText("%PDF-1.4") }

        tapItem(activity, 1, pdf)

        assertEquals("请安装QQ", ShadowToast.getTextOfLatestToast())
        // When the app is missing, only the toast appears and no activity is started.
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
