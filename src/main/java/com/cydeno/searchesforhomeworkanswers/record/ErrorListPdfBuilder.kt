/*
 * Both builders follow the same steps. They fill a PdfDocument page by page on the calling
 * coroutine and decode images on IO. writeDocument then writes the PDF on IO before the finally
 * block closes the document, even on failure or cancellation. The error list lays out real row
 * views offscreen at the list's width and scales each row onto the page. The image PDF gives every
 * decodable image its own page.
 */
package com.cydeno.searchesforhomeworkanswers.record

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.searchesforhomeworkanswers.BR
import com.cydeno.searchesforhomeworkanswers.data.model.DateRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Writes the share PDFs on Android's own PdfDocument: the wrong-answer preview (one row view per
 * day, drawn as the list shows it, rows flowing over A4 pages) and the restored paper pages (one
 * PDF page per image). The files go to the cache folder "pdf"; the result is the file's path, or
 * null when there was nothing to write or writing failed.
 */
object ErrorListPdfBuilder {

    /** A4 in PostScript points. */
    private const val PAGE_WIDTH = 595
    private const val PAGE_HEIGHT = 842

    /** Images are decoded at most this wide; a PDF page is 595 points wide. */
    private const val MAX_IMAGE_WIDTH = 1240

    suspend fun renderErrorList(
        rv: RecyclerView,
        @LayoutRes layoutId: Int,
        items: MutableList<DateRecord>
    ): String? {
        if (items.isEmpty()) return null
        val context = rv.context
        // Before the RecyclerView has been laid out its width is 0, so the screen width is used
        // instead.
        val width = if (rv.width > 0) rv.width else context.resources.displayMetrics.widthPixels
        val document = PdfDocument()
        try {
            // The rows are bound as the preview adapter binds them: item, row count, position.
            val rows = items.mapIndexed { index, item ->
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context), layoutId, rv, false
                )
                binding.setVariable(BR.itemData, item)
                binding.setVariable(BR.count, items.size)
                binding.setVariable(BR.position, index)
                // The bound values are applied at once; otherwise data binding would apply them
                // later and the rows would be measured and drawn unbound.
                binding.executePendingBindings()
                // The rows are never attached to a window; they are drawn straight onto the page
                // canvas once measured and laid out.
                binding.root.also { measure(it, width) }
            }
            // Rows are laid out in pixels and shrunk to the page width. With a 1080 px list, scale
            // is 595/1080 ≈ 0.551, and one page holds (842 / 0.551) = 1528 px of rows.
            val scale = PAGE_WIDTH.toFloat() / width
            val pageHeightPx = (PAGE_HEIGHT / scale).toInt()
            var pageNumber = 0
            var page: PdfDocument.Page? = null
            var top = 0
            for (row in rows) {
                // A row that does not fit below the last one starts a new page.
                if (page == null || top + row.measuredHeight > pageHeightPx && top > 0) {
                    // PdfDocument allows one open page at a time, so the previous page is finished
                    // before the next starts. The `top > 0` test draws a row taller than a page on
                    // a fresh page rather than looping.
                    page?.let { document.finishPage(it) }
                    page = document.startPage(
                        PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, ++pageNumber).create()
                    )
                    page.canvas.drawColor(Color.WHITE)
                    top = 0
                }
                val canvas = page!!.canvas
                canvas.save()
                canvas.scale(scale, scale)
                // The translate follows the scale, so `top` stays in unscaled pixels like the row
                // heights it sums.
                canvas.translate(0f, top.toFloat())
                row.draw(canvas)
                canvas.restore()
                top += row.measuredHeight
            }
            page?.let { document.finishPage(it) }
            return writeDocument(context, document, "error_list_${System.currentTimeMillis()}")
        } finally {
            document.close()
        }
    }

    /**
     * `rv` supplies only the context. Images are taken in list order, and page numbers count only
     * the images that decoded.
     */
    suspend fun renderImagesPdf(rv: RecyclerView, name: String, urls: List<String>): String? {
        if (urls.isEmpty()) return null
        val context = rv.context
        val document = PdfDocument()
        try {
            var pageNumber = 0
            for (url in urls) {
                // An image that cannot be opened or decoded is skipped without a page.
                val bitmap = withContext(Dispatchers.IO) { decodeImage(context, url) } ?: continue
                // The page is as wide as A4 and as high as the image needs at that width.
                val height = (PAGE_WIDTH.toFloat() * bitmap.height / bitmap.width).toInt().coerceAtLeast(1)
                val page = document.startPage(
                    PdfDocument.PageInfo.Builder(PAGE_WIDTH, height, ++pageNumber).create()
                )
                page.canvas.drawColor(Color.WHITE)
                // The bitmap is stretched into the whole page rectangle; the page height already
                // keeps its aspect. A 1000×1500 image gives a 595×892 page.
                page.canvas.drawBitmap(bitmap, null, Rect(0, 0, PAGE_WIDTH, height), null)
                document.finishPage(page)
                bitmap.recycle()
            }
            // No image decoded, so no file is written.
            if (pageNumber == 0) return null
            return writeDocument(context, document, name)
        } finally {
            document.close()
        }
    }

    /**
     * The width is fixed at `width` and the height is left unspecified, so each row takes its
     * natural height for that width.
     */
    private fun measure(view: View, width: Int) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /** A file path or a file/content URI, decoded small enough for a page. */
    private fun decodeImage(context: Context, url: String): Bitmap? {
        val uri = Uri.parse(url)
        val open = {
            if (uri.scheme == "content" || uri.scheme == "file") {
                context.contentResolver.openInputStream(uri)
            } else {
                File(url).takeIf { it.exists() }?.inputStream()
            }
        }
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            (open() ?: return null).use { BitmapFactory.decodeStream(it, null, bounds) }
            // BitmapFactory leaves outWidth at or below 0 when the header could not be read.
            if (bounds.outWidth <= 0) return null
            var sample = 1
            // The sample doubles until the decoded width fits. A 4000 px image tries 4000, then
            // 2000, then 1000, so sample is 4.
            while (bounds.outWidth / sample > MAX_IMAGE_WIDTH) sample *= 2
            // The bounds pass consumed the first stream, so a new one is opened for the real
            // decode.
            open()?.use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun writeDocument(context: Context, document: PdfDocument, name: String): String? =
        withContext(Dispatchers.IO) {
            try {
                val dir = File(context.cacheDir, "pdf").apply { mkdirs() }
                // The slash is replaced so a name cannot point into a subfolder of the cache
                // folder.
                val file = File(dir, "$name.pdf".replace('/', '_'))
                file.outputStream().use { document.writeTo(it) }
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }
}
