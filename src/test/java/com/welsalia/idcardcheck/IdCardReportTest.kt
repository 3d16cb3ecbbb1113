/*
 * Walks the report page from opening to sending. The start intent is replayed into a
 * FragmentHostActivity, then empty content and a missing screenshot are each refused with a toast.
 * The screenshot comes through the picture selector's global SelectorProviders config: the test
 * calls the permission listener and the result listener directly, since the picker activity is
 * only recorded and never runs. The picked file's path must land in the page's imagePath before a
 * submit succeeds and closes the host.
 */
package com.welsalia.idcardcheck

import android.Manifest
import android.graphics.Bitmap
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.idcardcheck.module.report.IdCardReportFragment
import com.welsalia.idcardcheck.module.utils.PhotoSelectorUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The report page: content and screenshot, the screenshot picked through PhotoSelectorUtil. */
@RunWith(RobolectricTestRunner::class)
class IdCardReportTest {

    @Test
    fun emptyFieldsAreRefusedAFilledReportWithAPickedImageIsSent() {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        IdCardReportFragment.start(caller)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        // single() fails the test if the host holds no report page or more than one.
        val page = host.supportFragmentManager.fragments.filterIsInstance<IdCardReportFragment>().single()
        val binding = page.binding

        binding.tvSubmit.performClick()
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast())
        binding.etContent.setText("冒用他人身份证")
        binding.tvSubmit.performClick()
        assertEquals("请上传举报截图", ShadowToast.getTextOfLatestToast())

        // storage granted: the picker opens at once, its camera pictures going to the sandbox
        shadowOf(host.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the picker takes a click within 800 ms of start-up for a double click
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.ivImage.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // getSandboxPath must have created this folder by the time the picker opened, since the
        // picture below is written straight into it.
        val sandbox = File(PhotoSelectorUtil.getSandboxPath(host))
        assertTrue(sandbox.isDirectory)
        // the picker's storage ask is answered for storage (granted), not turned into a camera ask
        var granted: Boolean? = null
        SelectorProviders.getInstance().selectorConfig.onPermissionsEventListener
            .requestPermission(page, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) { _, ok -> granted = ok }
        assertEquals(true, granted)

        // the picker answers with one picture
        val picture = File(sandbox, "shot.png")
        // A real 8 by 8 PNG is written so that the picked file is a decodable image the page can
        // display.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val media = LocalMedia().apply { path = picture.path; realPath = picture.path; fileName = picture.name }
        // Calling the selector's result listener plays the part of the picker activity returning
        // one picture.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // Idling lets any main-thread work posted by the result handling run before imagePath and
        // the image view are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picture.path, page.imagePath.value)
        assertNotNull(binding.ivImage.drawable)

        binding.tvSubmit.performClick()
        // idleFor advances the looper clock by two seconds, so delayed work after the submit runs
        // before the success toast and the host's finishing are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("提交成功，我们会针对您提交内容，进行优化和升级。", ShadowToast.getTextOfLatestToast())
        assertTrue(host.isFinishing)
    }
}
