package com.cydeno.searchesforhomeworkanswers.dialog

import android.content.Context
import android.os.Bundle
import android.app.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.DialogLoadingBinding

/**
 * Dismisses itself if the owner is destroyed while this dialog is showing, so the window does not
 * outlive its screen.
 */
// Dialog: androidx.activity 1.3 of this build has no ComponentDialog (1.5); nothing here uses its extras.
class LoadingDialog(context: Context, owner: LifecycleOwner) : Dialog(context, R.style.LoadingDialog) {

    private var binding: DialogLoadingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        binding = DialogLoadingBinding.bind(findViewById(R.id.loadingContainer))
    }

    fun showWithMessage(message: String) {
        // On first show, onCreate runs inside show, so the binding exists before the text is set
        // below.
        super.show()
        binding?.loadingText?.text = message
    }

    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only a destroy while showing triggers removal and dismissal.
                if (isShowing && event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    dismiss()
                }
            }
        })
    }
}
