/*
 * Decodes the input image at full size and shows it in a CropView, where the user turns it in
 * quarter turns and drags the frame's corners; Done cuts the frame out of the current bitmap and
 * writes it as JPEG at quality 95. The activity keeps only the binding, while the bitmap and the
 * crop frame live in CropView. Rotating replaces the bitmap and resets the frame to the whole
 * page. The bitmap-to-view matrix is rebuilt on every draw and inverted on every touch, so a touch
 * is read against the last drawn layout.
 */
package com.cydeno.searchesforhomeworkanswers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.cydeno.searchesforhomeworkanswers.databinding.ActivityImageCropBinding
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Rotates and crops one page: started with uCrop's input and output Uri extras (the output a file
 * Uri), it writes the result there as JPEG and hands it back under uCrop's output extra, which
 * UCrop.getOutput reads. Close leaves without a result.
 */
class ImageCropActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageCropBinding

    /**
     * The typed getParcelableExtra overload is deprecated on newer API levels, and this
     * suppression covers the two reads below.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)
        // Null when the input extra is missing, the stream cannot be opened, or the data does not
        // decode as an image.
        val bitmap = input?.let { contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        // Leaving without setResult gives the caller the default RESULT_CANCELED.
        if (bitmap == null || output?.path == null) {
            finish()
            return
        }
        val cropView = CropView(this, bitmap)
        binding.cropContainer.addView(cropView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.rotateLeftBtn.setOnClickListener { cropView.rotate(-90f) }
        binding.rotateRightBtn.setOnClickListener { cropView.rotate(90f) }
        binding.closeBtn.setOnClickListener { finish() }
        binding.finishBtn.setOnClickListener {
            // The !! relies on the path check made before the view was built. mkdirs creates a
            // missing parent folder, and outputStream overwrites any existing file.
            File(output.path!!).apply { parentFile?.mkdirs() }.outputStream().use {
                cropView.cropped().compress(Bitmap.CompressFormat.JPEG, 95, it)
            }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
            finish()
        }
    }

    /** The page fitted into the view with a crop frame; a drag moves the frame's nearest corner. */
    private class CropView(context: Context, private var bitmap: Bitmap) : View(context) {
        /** The crop frame in the bitmap's pixels. */
        private val crop = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        /**
         * Maps bitmap pixels to view pixels. Only onDraw sets it, and onTouchEvent uses its
         * inverse.
         */
        private val toView = Matrix()
        private val framePaint = Paint().apply { color = Color.WHITE; style = Paint.Style.STROKE; strokeWidth = 4f }
        /**
         * Index of the corner being dragged, using the order in the comment in onTouchEvent. It is
         * chosen on ACTION_DOWN and kept for the following moves.
         */
        private var corner = 0

        /**
         * A quarter turn swaps width and height (1000x800 becomes 800x1000), so the old frame no
         * longer fits and is reset to the whole new page.
         */
        fun rotate(degrees: Float) {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { setRotate(degrees) }, true)
            crop.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
            invalidate()
        }

        /**
         * Each edge is truncated to an int before the width is taken: left 10.7 and right 500.2
         * give x 10 and width 490. Drags keep each side at least MIN_SIZE long.
         */
        fun cropped(): Bitmap = Bitmap.createBitmap(
            bitmap, crop.left.toInt(), crop.top.toInt(), crop.right.toInt() - crop.left.toInt(), crop.bottom.toInt() - crop.top.toInt()
        )

        override fun onDraw(canvas: Canvas) {
            // CENTER scales uniformly and centres the page. A 2000x1000 bitmap in a 1000x1000 view
            // is scaled by 0.5 and drawn 1000x500, starting 250 px down.
            toView.setRectToRect(
                RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER
            )
            canvas.drawBitmap(bitmap, toView, null)
            // The frame is kept in bitmap pixels and mapped to view pixels only for drawing.
            canvas.drawRect(RectF().also { toView.mapRect(it, crop) }, framePaint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Inverting toView turns the touch into bitmap pixels. In the 2000x1000 example, a
            // touch at (500, 500) maps to (1000, 500).
            val p = floatArrayOf(event.x, event.y).also { Matrix().apply { toView.invert(this) }.mapPoints(it) }
            // Clamping to the bitmap keeps the frame on the page even when the finger strays into
            // the letterbox.
            val x = p[0].coerceIn(0f, bitmap.width.toFloat())
            val y = p[1].coerceIn(0f, bitmap.height.toFloat())
            if (event.action == MotionEvent.ACTION_DOWN) {
                // corners: 0 left-top, 1 right-top, 2 right-bottom, 3 left-bottom
                val corners = listOf(crop.left to crop.top, crop.right to crop.top, crop.right to crop.bottom, crop.left to crop.bottom)
                // Picks the corner with the smallest squared distance to the touch. The !! always
                // holds because the list has four entries.
                corner = corners.indices.minByOrNull { val (cx, cy) = corners[it]; (cx - x) * (cx - x) + (cy - y) * (cy - y) }!!
            }
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                // Corners 0 and 3 move the left edge and the others move the right one, always at
                // least MIN_SIZE apart. With right at 500, a touch at x 490 puts left at 468.
                if (corner == 0 || corner == 3) crop.left = minOf(x, crop.right - MIN_SIZE) else crop.right = maxOf(x, crop.left + MIN_SIZE)
                if (corner == 0 || corner == 1) crop.top = minOf(y, crop.bottom - MIN_SIZE) else crop.bottom = maxOf(y, crop.top + MIN_SIZE)
                invalidate()
            }
            // Returning true for ACTION_DOWN is what brings the following ACTION_MOVE events.
            // ACTION_UP changes nothing.
            return true
        }

        companion object {
            /**
             * Measured in bitmap pixels, not screen pixels.
             */
            const val MIN_SIZE = 32f
        }
    }
}
