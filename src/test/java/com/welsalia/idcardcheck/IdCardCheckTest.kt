/*
 * Drives IdCardCheck's dialog on a bare AppCompatActivity. start shows a DialogFragment tagged
 * id_card_check, and submit fills its data-bound name and number fields, clicks submit and waits
 * for the resulting toast. Rejected entries toast a reason and leave the dialog showing; an
 * accepted one dismisses it, and a later start shows nothing.
 */
package com.welsalia.idcardcheck

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cydeno.searchesforhomeworkanswers.databinding.DialogAuthenticationBinding
import com.welsalia.base.settle
import com.welsalia.common.module.base.AhzyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The ID-card check MainActivity opens when the remote setting is on. */
@RunWith(RobolectricTestRunner::class)
class IdCardCheckTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val viewModel = AhzyViewModel(activity.application)

    /**
     * The dialog is looked up by tag on every call, since it is null both before it is added and
     * after it is dismissed.
     */
    private fun dialog() = activity.supportFragmentManager.findFragmentByTag("id_card_check") as DialogFragment?

    private fun submit(name: String, idNumber: String) {
        // The dialog's view was inflated with data binding, so the binding is recovered from that
        // view instead of being kept between submits.
        val binding = DataBindingUtil.getBinding<DialogAuthenticationBinding>(dialog()!!.requireView())!!
        binding.editName.setText(name)
        binding.editId.setText(idNumber)
        // Toasts are cleared first so that the settle below waits for this click's toast and not
        // an earlier one.
        ShadowToast.reset()
        binding.rewadShiping.performClick()
        settle { ShadowToast.shownToastCount() > 0 }
    }

    @Test
    fun malformedAndFailedNumbersKeepTheDialogAPassedOneIsNotAskedAgain() {
        IdCardCheck.start(activity, viewModel)
        settle { dialog()?.dialog?.isShowing == true }
        assertTrue(dialog()!!.dialog!!.isShowing)

        submit("张三", "11010519491231002")
        assertEquals("身份证号码格式不正确", ShadowToast.getTextOfLatestToast())
        submit("张三", "")
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast())
        // well formed, but the check character is wrong: the service refuses it
        submit("张三", "110105194912310021")
        assertEquals("校验码不正确", ShadowToast.getTextOfLatestToast())
        // no 30 February
        submit("张三", "110105194902300027")
        assertEquals("出生日期不正确", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog()!!.dialog!!.isShowing)

        submit("张三", "11010519491231002X")
        settle { dialog() == null }
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast())
        assertNull(dialog())

        IdCardCheck.start(activity, viewModel)
        // Runs the looper for the full second so that a dialog added late would still be caught by
        // the null check.
        settle { false }
        assertNull(dialog())
    }
}
