package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Replaces the dialog library com.rainy.dialog (CommonBindDialog, bindDialog): a DialogFragment
 * that inflates a
 * data-binding layout, hands the binding and the dialog to the caller's block, and takes
 * themeStyle of the screen width.
 */
class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {

    /** The dialog's width as a share of the screen width. */
    var themeStyle: Float = 0.8f

    private var layoutId = 0
    private var canceledOnTouchOutside = true
    private var bindBlock: ((B, Dialog?) -> Unit)? = null

    fun setContentView(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Whether back and a touch outside close the dialog. */
    fun setBackOutSideDismiss(dismiss: Boolean) {
        isCancelable = dismiss
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        canceledOnTouchOutside = cancel
    }

    operator fun invoke(block: (B, Dialog?) -> Unit) {
        bindBlock = block
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, "CommonBindDialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) {
            // recreated without its caller's set-up: nothing to show
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        bindBlock?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside && isCancelable)
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout((resources.displayMetrics.widthPixels * themeStyle).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/** Builds a [CommonBindDialog]; show it with show(fragment). */
fun <B : ViewDataBinding> bindDialog(block: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(block)
