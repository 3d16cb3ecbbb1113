/*
 * Loads an image by Uri, outlines each correction result on it in a correct or error color, and
 * shows the marked bitmap. loadMarks launches on the main scope and fetches the bitmap and clamps
 * the marks on the IO dispatcher. It then draws the marks into the bitmap and displays it on the
 * main thread. The scope is cancelled when the view detaches.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.data.model.CorrectResult
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx

import logging.AppLogger

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CorrectionImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyle) {
    private val errorColor = ContextCompat.getColor(context, R.color.error_color)
    private val correctColor = ContextCompat.getColor(context, R.color.correct_color)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = correctColor
        style = Paint.Style.STROKE
        strokeWidth = 2.5f.floatDpToPx().toFloat()
    }
    /**
     * Holds the last bitmap shown, with its marks drawn in, and stays null until a load succeeds.
     */
    var resultBitmap: Bitmap? = null
        private set

    private var marks: List<CorrectResultRect> = mutableListOf()

    /**
     * Blocks on Glide until the bitmap arrives, so it must run off the main thread; any failure is
     * logged and null is returned.
     */
    private fun decodeMarkedBitmap(url: Uri, results: List<CorrectResult>): Bitmap? {
        val result = runCatching {
            val bitmap = Glide.with(this).asBitmap().load(url).submit().get()
            marks = results.map { result ->
                CorrectResultRect(result, result.run {
                    // Clamps each rect to the bitmap: a left of -5 becomes 0, and a right of 1200
                    // on a 1080-wide bitmap becomes 1080.
                    Rect(
                        max(0, left), max(0, top), min(bitmap.width, right),
                        min(bitmap.height, bottom)
                    )
                })
            }
            return@runCatching bitmap
        }

        result.exceptionOrNull()?.also { AppLogger.e(it) }
        return result.getOrNull()
    }

    private fun showBitmap(bitmap: Bitmap) {
        // The marks are drawn into the bitmap's own pixels, so resultBitmap keeps them.
        drawMarks(Canvas(bitmap))
        resultBitmap = bitmap
        setImageBitmap(bitmap)
    }

    private fun drawMarks(canvas: Canvas) {
        // Each outline grows by 1 dp on every side, so it sits just outside the result box.
        val offset = 1f.floatDpToPx()
        for (mark in marks) {
            // Rects that collapse to zero width after clamping are skipped.
            if (mark.getOriginRect().width() == 0) continue
            strokePaint.color = if (mark.getCorrectResult().isRight) {
                correctColor
            } else {
                errorColor
            }
            canvas.drawRect(
                mark.getOriginRect().left.toFloat() - offset,
                mark.getOriginRect().top.toFloat() - offset,
                mark.getOriginRect().right.toFloat() + offset,
                mark.getOriginRect().bottom.toFloat() + offset,
                strokePaint
            )
        }
    }

    fun loadMarks(url: Uri, results: List<CorrectResult>) {
        scope.launch {
            withContext(Dispatchers.IO) {
                decodeMarkedBitmap(url, results)
            }?.also {
                showBitmap(it)
            }
        }
    }

    private val scope = MainScope()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
    }
}
