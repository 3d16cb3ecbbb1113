/*
 * A feedback screen that copies each edit of its title and content fields into the view model's
 * title and content values, using text-change callbacks that the layout reaches through the page
 * variable. initView hands the binding both this fragment and the view model. It also registers
 * the fragment as the view model's listener, so onSubmitSuccess closes the page once a submission
 * succeeds.
 */
package com.cydeno.searchesforhomeworkanswers.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.FragmentWorkFeedbackBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtil

class FeedbackFragment : BaseVMFragment<FragmentWorkFeedbackBinding, FeedbackViewModel>(), FeedbackViewModel.ViewListener {
    override val viewModel by viewModel<FeedbackViewModel>()

    override fun onSubmitSuccess() {
        closePage()
    }

    /**
     * These are public fields so the layout can bind them, and each change replaces the value with
     * the field's whole current text.
     */
    val titleTextChanged = TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
        viewModel.title.value=text.toString()
    }
    val contentTextChanged = TextViewBindingAdapter.OnTextChanged { text, _, _, _ ->
        viewModel.content.value=text.toString()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarUtil.setLightMode(activity)
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().page = this
        getBinding().viewModel = viewModel
        // This must run before a submission can succeed, or no listener would close the page.
        viewModel.setViewListener(this)
        getTopBar()?.setTitle(R.string.feedback)
    }

    companion object {
        fun launch(context: Context) {
            IntentStarter.create(context).startFragment(FeedbackFragment::class.java)
        }
    }
}
