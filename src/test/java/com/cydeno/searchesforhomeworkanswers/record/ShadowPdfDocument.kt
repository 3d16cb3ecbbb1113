/*
 * Stands in for PdfDocument so tests can read the exported PDF as text. startPage wraps a
 * text-recording bitmap canvas in a Page built by reflection. finishPage saves that page's size
 * and drawn text into finished, and writeTo serialises finished in order. Each page must be
 * started and then finished before writeTo, because pages never finished are left out of the
 * output.
 */
package com.cydeno.searchesforhomeworkanswers.record

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.OutputStream

/**
 * The host's part: Robolectric has no natives behind android.graphics.pdf.PdfDocument. Pages draw
 * on a bitmap canvas that also keeps the text drawn on it; writeTo writes a small PDF with one
 * page object per finished page and that page's text as comments.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Every drawText and drawTextRun overload records the text it was given, then still calls
     * super, so the bitmap also gets the pixels.
     */
    private class TextCanvas(bitmap: Bitmap) : Canvas(bitmap) {
        val texts = mutableListOf<String>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text; super.drawText(text, x, y, paint) }
        /**
         * Only the drawn range is kept: "abcdef" with start 1 and end 3 records "bc".
         */
        override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts += text.substring(start, end); super.drawText(text, start, end, x, y, paint) }
        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) { texts += text.substring(start, end); super.drawText(text, start, end, x, y, paint) }
        /**
         * CharArray overloads take index and count rather than an end: index 2 with count 3
         * records characters 2 to 4.
         */
        override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) { texts += String(text, index, count); super.drawText(text, index, count, x, y, paint) }
        override fun drawTextRun(text: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) { texts += String(text, index, count); super.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint) }
        override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) { texts += text.substring(start, end); super.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint) }
    }

    /**
     * Finished pages in finishing order, each paired with a snapshot of its text.
     */
    private val finished = mutableListOf<Pair<PdfDocument.PageInfo, List<String>>>()

    @Implementation
    fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
        val canvas = TextCanvas(Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888))
        // Page's constructor is not public, so it is called reflectively with the canvas and the
        // page info.
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, canvas),
            ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo)
        )
    }

    @Implementation
    fun finishPage(page: PdfDocument.Page) {
        // The cast holds for pages made by startPage above; toList copies the text, so drawing
        // done afterwards doesn't change the saved page.
        finished += page.info to (page.canvas as TextCanvas).texts.toList()
    }

    @Implementation
    fun writeTo(out: OutputStream) {
        // Page objects are numbered from 3 so that object 2 can be the Pages node. Two pages give
        // objects 3 and 4, then "/Count 2".
        val pdf = StringBuilder("%PDF-1.4\n")
        finished.forEachIndexed { i, (info, texts) ->
            pdf.append("${i + 3} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 ${info.pageWidth} ${info.pageHeight}] >> endobj\n")
            // Newlines are replaced so that each piece of text stays on a single % comment line.
            texts.forEach { pdf.append("% text: ").append(it.replace('\n', ' ')).append('\n') }
        }
        pdf.append("2 0 obj << /Type /Pages /Count ${finished.size} >> endobj\n%%EOF\n")
        // Written as UTF-8, so Chinese text drawn on the pages comes through intact.
        out.write(pdf.toString().toByteArray(Charsets.UTF_8))
    }

    @Implementation
    fun close() {
    }
}
