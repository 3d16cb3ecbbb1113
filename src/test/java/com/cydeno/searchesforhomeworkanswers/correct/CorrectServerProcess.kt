/*
 * Shared fixtures for the correction tests. They provide one external server process with a
 * synchronized start, drawn test pages on disk, a polling wait that drives the main looper, and a
 * fake back camera. Tests call ensureStarted in setup, build pages with drawnPage, and use await
 * whenever an outcome depends on work finished off the main thread.
 */
package com.cydeno.searchesforhomeworkanswers.correct

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.os.Looper
import android.util.Size
import com.cydeno.searchesforhomeworkanswers.R
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * The correction server of stubs/server, started once for the test JVM on the port of the app's
 * setting R.string.correct_server_url; it ends with the JVM (it stops when its stdin closes).
 */
object CorrectServerProcess {
    /**
     * Held in the object, so one server serves every test class in the JVM.
     */
    private var process: Process? = null

    @Synchronized
    fun ensureStarted(context: Context) {
        // A process that has died is started again rather than reused.
        if (process?.isAlive == true) return
        // Only the port is taken from the URL; URL.port is -1 when the URL gives none.
        val port = URL(context.getString(R.string.correct_server_url)).port
        // Uses the launcher of the JVM running the tests, which can run a single .java source file
        // directly.
        val java = File(System.getProperty("java.home"), "bin/java").path
        // another build on this machine may hold the port for a moment: try again for a while
        repeat(20) {
            val p = ProcessBuilder(java, "stubs/server/CorrectServer.java", "$port", "--until-stdin-closes")
                .redirectErrorStream(true).start()
            // readLine blocks until a line arrives and returns null if the process exits without
            // output.
            val firstLine = p.inputStream.bufferedReader().readLine()
            if (firstLine?.startsWith("correction server on") == true) {
                process = p
                Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
                return
            }
            // A failed attempt gets up to 10 s to exit, then a 3 s pause. Over 20 tries that is at
            // least 60 s of pauses before giving up.
            p.waitFor(10, TimeUnit.SECONDS)
            Thread.sleep(3000)
        }
        error("the correction server did not start on port $port")
    }
}

/** A white page with large black text lines, as a PNG file; `marks` draws on it afterwards. */
fun drawnPage(context: Context, lines: List<String>, marks: (Canvas) -> Unit = {}): File {
    val bitmap = Bitmap.createBitmap(900, 140 + 120 * lines.size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 64f }
    // Line i's baseline is y = 120 + 120 i, starting at x = 60.
    lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 120f + 120 * i, paint) }
    // Marks are drawn after the text, so they can cover it.
    marks(canvas)
    // a fresh name each time: under Robolectric System.nanoTime() stands still with the clock
    return File.createTempFile("page_", ".png", context.cacheDir).apply {
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Runs the main looper until [value] answers, [tries] times 10 ms at most (answers come from other threads). */
fun <T> await(tries: Int = 3000, value: () -> T?): T {
    // 3000 tries of 10 ms each give at least 30 s of sleeping, plus the time spent idling the
    // looper.
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idle()
        // The return leaves await itself, since repeat is inline, as soon as value gives a
        // non-null answer.
        value()?.let { return it }
        Thread.sleep(10)
    }
    error("timed out")
}

/**
 * Gives the device one back camera through Robolectric's camera shadows, with what CameraX reads
 * to choose its streams: JPEG, YUV and preview sizes (the smallest below the default screen),
 * sensor and hardware level.
 */
fun addBackCamera(context: Context) {
    val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
    val streams = StreamConfigurationMapBuilder.newBuilder()
    // Two 4:3 sizes and one 16:9 size near the top, plus small fallbacks, each offered in all
    // three formats.
    listOf(Size(1280, 960), Size(1280, 720), Size(640, 480), Size(320, 240)).forEach {
        streams.addOutputSize(it) // the preview's format
        streams.addOutputSize(0x21, it) // JPEG (its internal format, BLOB)
        streams.addOutputSize(ImageFormat.YUV_420_888, it)
    }
    // A LIMITED hardware level with the backward-compatible capability is the minimum CameraX
    // accepts for a camera.
    shadowOf(characteristics).apply {
        set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 960))
        set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, streams.build())
    }
    // The camera is registered under id "0" in the CameraManager shadow.
    shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
}
