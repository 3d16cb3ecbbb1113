/*
 * Shows a bottom sheet of share targets built from ShareParams and hands the chosen target to
 * ShareUtils. The companion show() packs ShareParams into the arguments, and onCreate reads them
 * back into mShareParams. onViewCreated then builds one tappable column per ShareItem inside
 * sharePlatformLayout and tags each column with its item. A tap reads the tag back, shares the
 * file when the media is PDF, then dismisses the sheet and runs the pending removal at once.
 * onStart switches the dialog window's status bar to light icons.
 */
package com.cydeno.searchesforhomeworkanswers.share.fragment

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.databinding.BottomShareLayoutBinding
import com.cydeno.searchesforhomeworkanswers.share.MediaType
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx
import share.ShareItem
import share.ShareParams
import share.ShareUtils
import java.io.File

class ShareDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null until onViewCreated binds the inflated view, so every use goes through the safe-call
     * operator.
     */
    private var binding: BottomShareLayoutBinding? = null
    /**
     * Must be set before onViewCreated, which reads shareItems. onCreate sets it from the arguments
     * show() gives, which the sheet keeps when the system recreates it.
     */
    lateinit var mShareParams: ShareParams

    companion object {
        const val TAG = "ShareDialogFragment"

        /**
         * Stores the params under the TAG key so that onCreate can read the same key back;
         * ShareParams has to be Parcelable for the bundle to hold it.
         */
        fun show(
            fm: FragmentManager,
            shareParams: ShareParams
        ) {
            ShareDialogFragment().apply {
                arguments = bundleOf(TAG to shareParams)
            }.show(
                fm,
                TAG
            )
        }
    }

    /**
     * The tag is the ShareItem that onViewCreated set on this column. Sharing runs before
     * dismissal, so requireContext still has a context to return.
     */
    private fun onItemClick(view: View) {
        val item = view.tag as ShareItem
        shareItem(item)
        dismissNow()
    }

    // Fragment 1.3.6 has no DialogFragment.dismissNow(): dismiss and run the removal at once.
    private fun dismissNow() {
        dismiss()
        parentFragmentManager.executePendingTransactions()
    }

    private fun onCancelClick(view: View) {
        dismissNow()
    }

    /**
     * Builds a vertical column with the item's icon above its title. Only the outer columns get a
     * 30dp margin: with three items, index 0 gets a left margin, index 2 a right one, and index 1
     * none. With a single item, index 0 takes only the left margin, because the else-if is
     * skipped.
     */
    fun createItemView(
        index: Int,
        item: ShareItem
    ): View {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index == 0) {
                    leftMargin = 30.intDpToPx()
                } else if (index == mShareParams.shareItems.size - 1) {
                    rightMargin = 30.intDpToPx()
                }
            }
            // The listener receives the column itself, which is the view that carries the
            // ShareItem tag.
            setOnClickListener {
                onItemClick(it)
            }
            addView(
                ImageView(this@ShareDialogFragment.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setImageResource(item.icon)
                }
            )
            addView(
                TextView(this@ShareDialogFragment.context).apply {
                    textSize = 12f
                    setText(item.title)
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.share_dialog_title_color
                        )
                    )
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT
                    ).apply {
                        // Leaves a 4.5dp gap between the icon and its title.
                        topMargin = 4.5f.floatDpToPx()
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style to apply to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The `!!` throws if the arguments lack the TAG entry, that is, when the fragment was
        // built without show().
        mShareParams = requireArguments().getParcelable(TAG)!!
    }

    // Material 1.4's BottomSheetDialogFragment takes no layout id; the sheet's layout is inflated here.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_share_layout, container, false)

    override fun onStart() {
        super.onStart()
        // Asks for light status bar icons over the sheet. Nothing happens when there is no dialog
        // window, because the controller is then null.
        insetsController?.isAppearanceLightStatusBars = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        binding = BottomShareLayoutBinding.bind(
            view
        )

        binding?.cancelButton?.setOnClickListener {
            onCancelClick(it)
        }
        // The divider is a transparent 22.5dp-wide, zero-height drawable shown only between
        // children, so it spaces the columns apart. The ends get the 30dp margins from
        // createItemView instead.
        binding?.sharePlatformLayout?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            this.dividerDrawable = GradientDrawable().apply {
                setSize(
                    22.5f.floatDpToPx(),
                    0
                )
                setColor(Color.TRANSPARENT)
            }
            mShareParams.shareItems.forEachIndexed { index, shareItem ->
                val itemView = createItemView(
                    index,
                    shareItem,
                )
                // Set before any click can arrive, because onItemClick casts this tag back to
                // ShareItem.
                itemView.tag = shareItem
                addView(itemView)
            }
        }
    }

    /**
     * Built on first use in onStart and then cached, so it stays bound to the window the dialog
     * had at that moment.
     */
    private val insetsController by lazy {
        dialog?.window?.let {
            WindowInsetsControllerCompat(
                it,
                it.decorView
            )
        }
    }

    /**
     * Only PDF media is shared; other media types do nothing. A null or empty path also returns
     * without sharing, yet onItemClick still dismisses the sheet.
     */
    private fun shareItem(item: ShareItem) {
        when (mShareParams.mediaType) {
            MediaType.PDF -> {
                val pdfFilePath = mShareParams.filePath
                if (pdfFilePath.isNullOrEmpty()) {
                    return
                }
                ShareUtils.shareFile(
                    requireContext(),
                    File(pdfFilePath),
                    item
                )
            }

            else -> {}
        }
    }
}
