/*
 * Builds the help dialog's content in code: a heading, then three tips, with an example picture
 * after each of the first two. Every row gets a 10 dp top gap and fills the width of
 * contentLayout.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.DialogHelperBinding
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

/**
 * The shooting help: how to photograph a page so that it can be corrected, with the example
 * pictures; the close button dismisses it.
 */
class HelperDialogFragment : DialogFragment() {

    /**
     * The fixed tag lets the FragmentManager find the dialog again.
     */
    fun showDialog(manager: FragmentManager) {
        show(manager, "HelperDialogFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogHelperBinding.inflate(inflater, container, false)
        binding.closeBtn.setOnClickListener { dismiss() }
        val textColor = ContextCompat.getColor(requireContext(), R.color.text_color)
        // Local builders share the text colour, which is resolved once per view creation.
        fun text(res: Int, size: Float) = TextView(requireContext()).apply {
            setText(res)
            textSize = size
            setTextColor(textColor)
            setPadding(0, 10.intDpToPx(), 0, 0)
        }
        fun image(res: Int) = ImageView(requireContext()).apply {
            setImageResource(res)
            // With a full width and a wrap height, this keeps the picture's aspect ratio instead
            // of stretching it.
            adjustViewBounds = true
            setPadding(0, 10.intDpToPx(), 0, 0)
        }
        // The views are added in list order, so this order is the order on screen.
        listOf(
            text(R.string.recognition_capture_helper, 18f),
            text(R.string.recognition_capture_tip_1, 14f),
            image(R.drawable.capture_helper_image_1),
            text(R.string.recognition_capture_tip_2, 14f),
            image(R.drawable.capture_helper_image_2),
            text(R.string.recognition_capture_tip_3, 14f),
        ).forEach {
            binding.contentLayout.addView(it, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's own background so that only the layout's background shows. dialog is
        // null when the fragment is not shown as a dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
