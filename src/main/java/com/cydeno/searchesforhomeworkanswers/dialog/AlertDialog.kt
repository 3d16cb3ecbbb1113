package com.cydeno.searchesforhomeworkanswers.dialog

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.app.Dialog
import androidx.annotation.StringRes
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.AlertDialogLayoutBinding
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

/**
 * Setters may run before or after onCreate. Values are kept in fields and copied to the views once
 * the binding exists, so either order shows the same content.
 */
// Dialog: androidx.activity 1.3 of this build has no ComponentDialog (1.5); nothing here uses its extras.
class AlertDialog(context: Context) : Dialog(context, R.style.ScaleAnimationDialog) {

    /**
     * Null until onCreate inflates the layout. After that, setters write through to the views
     * directly.
     */
    private var binding: AlertDialogLayoutBinding? = null
    private var title = ""
    private var message = ""
    private var confirmText = ""
    private var typeface: Typeface = Typeface.DEFAULT_BOLD
    private var confirmListener: (() -> Unit)? = null

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing.
     */
    private fun onConfirmClick(v: View) {
        confirmListener?.invoke()
        dismiss()
    }

    fun setConfirmButton(@StringRes text: Int, listener: () -> Unit) {
        confirmText = context.getString(text)
        confirmListener = listener
        binding?.confirmButton?.text = confirmText
    }

    fun setMessage(message: String) {
        this.message = message
        binding?.messageTv?.text = message
    }

    fun setTypeface(typeface: Typeface) {
        this.typeface = typeface
        binding?.messageTv?.typeface = typeface
    }

    fun setDialogTitle(title: String) {
        this.title = title
        binding?.apply {
            this.title.text = title
            // An empty title hides the title view instead of leaving a blank row.
            this.title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without attaching, so setContentView below adds the root only once.
        binding = AlertDialogLayoutBinding.inflate(layoutInflater, findViewById(android.R.id.content), false)
        setContentView(binding!!.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.attributes?.gravity = Gravity.CENTER
        // 20dp of side padding keeps the full-width window off the screen edges.
        window?.decorView?.setPadding(20.intDpToPx(), 0, 20.intDpToPx(), 0)
        binding!!.apply {
            if (this@AlertDialog.title.isEmpty()) {
                this.title.visibility = View.GONE
            } else {
                this.title.text = this@AlertDialog.title
                this.title.visibility = View.VISIBLE
            }
            messageTv.text = message
            messageTv.typeface = typeface
            confirmButton.text = confirmText
        }
        binding!!.cancelButton.setOnClickListener(::onCancelClick)
        binding!!.confirmButton.setOnClickListener(::onConfirmClick)
    }
}
