/*
 * Shows a share page for a grading result: initView draws the companion's sharedBitmap, the user's
 * name and avatar, and the right count with its digits styled, then adds a bottom panel of share
 * targets. Tapping a target captures the root view as a PNG on an IO thread, hides the loading
 * dialog and passes the file to ShareUtils. sharedBitmap is read only once, in initView, so it
 * must hold the image before the page opens. start sends only the count, through the arguments
 * bundle.
 */
package com.cydeno.searchesforhomeworkanswers.correct.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.common.plugin.ISharePlugin
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.cydeno.searchesforhomeworkanswers.AppFileDirs
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.ZypgApp
import com.cydeno.searchesforhomeworkanswers.correct.widget.CustomTypefaceSpan
import com.cydeno.searchesforhomeworkanswers.databinding.BottomShareLayoutBinding
import com.cydeno.searchesforhomeworkanswers.databinding.CorrectShareLayoutBinding
import com.cydeno.searchesforhomeworkanswers.dialog.LoadingDialog
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

import toast.ToastUtil

import share.ShareItem
import share.getQQShareItem
import share.getWeChatCircleShareItem
import share.getWeChatShareItem
import share.ShareToastListener
import share.ShareUtils

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResultShareFragment : BaseFragment<CorrectShareLayoutBinding>() {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Order matters: createShareItemView gives the first entry a left margin and the last a right
     * margin.
     */
    private val shareItems = arrayOf(
        getWeChatShareItem(),
        getQQShareItem(),
        getWeChatCircleShareItem()
    )
    /**
     * Null until initView inflates the bottom panel and adds it to appContent.
     */
    private var bottomBinding: BottomShareLayoutBinding? = null
    override fun initView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.appContent)
            .setBackgroundColor(resources.getColor(R.color.result_share_bg_color))
        // Assumes the root's parent supplies margin-capable params, and edits that params object
        // in place.
        val layoutParams = getBinding().root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = 38.5f.floatDpToPx()
        layoutParams.rightMargin = 38.5f.floatDpToPx()
        layoutParams.topMargin = 9.intDpToPx()
        layoutParams.height = 524.5f.floatDpToPx()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // With no top bar, the title is simply not set.
        val defaultBar = getTopBar()
        defaultBar?.setTitle(R.string.auto_correct)
        // Falls back to 0 when there are no arguments; getInt also returns 0 for a missing key.
        val rightCount = arguments?.getInt(RIGHT_COUNT_KEY) ?: 0
        setRightCountText(rightCount)

        // A null sharedBitmap leaves the image view empty.
        getBinding().resultImage.setImageBitmap(sharedBitmap)
        val user = AhzyLib.getUser(requireContext())
        // With no user, the name and avatar keep their layout defaults.
        if (user != null) {
            getBinding().userName.text = user.nickName
            Glide.with(getBinding().headerImg)
                .load(user.avatarUrl).circleCrop().into(getBinding().headerImg)
        }

        // The panel is inflated against appContent with attachToRoot false, so its layoutParams
        // are generated by that parent.
        val parentLayout = view.findViewById<ViewGroup>(R.id.appContent)
        // 创建底部分享视图
        bottomBinding = BottomShareLayoutBinding.inflate(layoutInflater, parentLayout, false)
        // 创建背景 drawable
        val background = MaterialShapeDrawable().apply {
            // Only the top corners are rounded, so the panel's bottom edge stays square.
            fillColor = ColorStateList.valueOf(Color.parseColor("#F5F5F5"))
            setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(12.intDpToPx().toFloat())
                    .setTopRightCornerSize(12.intDpToPx().toFloat())
                    .build()
            )
        }
        // 应用背景
        bottomBinding!!.root.background = background
        // 在添加到父布局之前设置底部对齐
        (bottomBinding!!.root.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.BOTTOM
        }
        parentLayout.addView(bottomBinding!!.root)

        bottomBinding!!.cancelButton.setOnClickListener {
            // 当点击按钮时执行的操作
            closePage()
        }


        val sharePlatformLayout = bottomBinding!!.sharePlatformLayout
        // The transparent divider is 22.5dp wide with zero height, which acts as a fixed gap
        // between adjacent share items.
        sharePlatformLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        val dividerDrawable = GradientDrawable().apply {
            // 设置分隔线大小
            setSize(22.5f.floatDpToPx(), 0)

            // 设置分隔线颜色
            setColor(Color.TRANSPARENT)
        }
        sharePlatformLayout.dividerDrawable = dividerDrawable
        for ((index, shareItem) in shareItems.withIndex()) {
            val shareItemView = createShareItemView(index, shareItem)
            // The tag lets the click listener get the ShareItem back from the view.
            shareItemView.tag = shareItem
            sharePlatformLayout.addView(shareItemView)
        }
    }

    /**
     * The formatted string must contain the digits of rightCount; if indexOf returns -1, setSpan
     * is given a negative start and throws.
     */
    private fun setRightCountText(rightCount: Int) {
        val resultText = getString(R.string.share_right_count, rightCount)
        val spanBuilder = SpannableStringBuilder(resultText)
        val digitTypefaceSpan = CustomTypefaceSpan(digitTypeface)
        val textColorStateList =
            ColorStateList.valueOf(resources.getColor(R.color.color_primary))

        // The arguments are: no family, style 0, text size in pixels (30.5dp), the primary color,
        // and no link color.
        val appearanceSpan = TextAppearanceSpan(null, 0, 30.5f.floatDpToPx(), textColorStateList, null)
        // If the digits also appear earlier in the text, the first match gets the style. For
        // example, with rightCount 12, end = start + 2.
        val startIndex = resultText.indexOf(rightCount.toString())
        val endIndex = startIndex + rightCount.toString().length
        spanBuilder.setSpan(
            digitTypefaceSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanBuilder.setSpan(
            appearanceSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 设置数字符号的字体和颜色
        getBinding().resultText.text = spanBuilder
    }

    /**
     * With three items, index 0 gets a 30dp left margin, index 2 gets a 30dp right margin and
     * index 1 gets neither. With a single item, the else-if gives it only the left margin.
     */
    private fun createShareItemView(index: Int, item: ShareItem): View {
        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL // 垂直方向
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index == 0) {
                    leftMargin = 30.intDpToPx()
                } else if (index == (shareItems.size - 1)) {
                    rightMargin = 30.intDpToPx()
                }
            } // 设置布局参数为包裹内容
            setOnClickListener {
                // Reads the tag set in initView, so the view must be tagged before it is clicked.
                shareItem(it.tag as ShareItem)
            }
        }

        val imageView = ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setImageResource(item.icon) //  ImageView的图片源
        }
        linearLayout.addView(imageView)

        val textView = TextView(context).apply {
            // The value is in sp.
            textSize = 12f
            setText(item.title)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.share_dialog_title_color))
            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            layoutParams.topMargin = 4.5f.floatDpToPx()
            setLayoutParams(layoutParams)
        }
        linearLayout.addView(textView)
        return linearLayout
    }

    /**
     * The dialog is shown before the coroutine starts and hidden once the PNG exists, just before
     * ShareUtils is called.
     */
    private fun shareItem(shareItem: ShareItem) {

        showLoading()
        lifecycleScope.launch {
            // 开启根视图的绘图缓存以获取截图
            getBinding().root.isDrawingCacheEnabled = true
            // The cache is built and drawn here, on the main thread, as views require.
            val viewBitmap = getBinding().root.drawingCache
            // The coroutine suspends here, leaving the main thread free, and resumes with the
            // written file.
            val imageFile = withContext(Dispatchers.IO) {
                // 使用协程在 IO 线程中处理耗时操作
                // The file name is fixed, so each share overwrites the previous image.
                val file = File(AppFileDirs.getShareFilesDir(), "result_image.png")
                FileOutputStream(file)
                    .use { outputStream ->
                        viewBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                    }
                file
            }
            // This runs back on the main thread, after the IO block has returned.
            getBinding().root.isDrawingCacheEnabled = false
            hideLoading()
            ShareUtils.shareImage(requireActivity(), imageFile, shareItem, object :
                ShareToastListener() {
                // The override of a shows a success toast; the platform argument is not used.
                override fun a(sharePlatform: ISharePlugin.SharePlatform) {
                    ToastUtil.show(activity, "分享成功")
                }

            })
        }
    }

    /**
     * Creates one dialog lazily and reuses it for every later share.
     */
    private fun showLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog!!.show()
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    private fun hideLoading() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog!!.dismiss()
        }
    }

    companion object {
        /**
         * The same key is written by start and read by initView.
         */
        const val RIGHT_COUNT_KEY = "rightCount"
        /**
         * Because it lives on the companion, it keeps its bitmap across fragment instances until
         * it is reassigned.
         */
        var sharedBitmap: Bitmap? = null
        /**
         * Loaded once, when the companion is first initialized, and reused for every count span.
         */
        private val digitTypeface =
            Typeface.createFromAsset(ZypgApp.getInstance().assets, "fonts/din_condensed_bold.ttf")


        /**
         * Puts only rightCount into the arguments; sharedBitmap has to be assigned separately.
         */
        fun start(context: Context, rightCount: Int) {
            IntentStarter.create(context).withData(
                bundleOf(RIGHT_COUNT_KEY to rightCount)
            ).startFragment(ResultShareFragment::class.java)
        }
    }
}
