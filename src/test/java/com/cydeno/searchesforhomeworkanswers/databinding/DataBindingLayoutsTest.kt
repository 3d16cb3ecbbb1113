/*
 * Inflates the reward dialog layout through DataBindingUtil and checks three things: the generated
 * implementation class is used, the binding is registered on its root view, and the onClickConfirm
 * variable becomes the click listener of the rewadShiping view.
 */
package com.cydeno.searchesforhomeworkanswers.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun rewardDialogInflatesThroughTheMapperAndBindsItsListener() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<DialogRewardBinding>(inflater, R.layout.dialog_reward, null, false)

        assertEquals(DialogRewardBindingImpl::class.java, binding.javaClass)
        assertSame(binding, DataBindingUtil.getBinding<DialogRewardBinding>(binding.root))
        var clicked: View? = null
        binding.setVariable(BR.onClickConfirm, View.OnClickListener { clicked = it })
        // Bindings are otherwise applied only on the next frame, and without this the click below
        // would find no listener.
        binding.executePendingBindings()
        binding.rewadShiping.performClick()

        assertSame(binding.rewadShiping, clicked)
        assertEquals(R.id.iv_type, binding.ivType.id)
    }
}
