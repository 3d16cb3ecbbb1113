/*
 * Couples a permission request, a background reading thread and a main-thread callback through the
 * running flag. start asks PermissionHelper for RECORD_AUDIO and, once it is granted and nothing
 * is running, calls record. record opens an AudioRecord and a thread that loops reading samples,
 * turns each batch into a level and posts it to the main looper. stop only clears running; the
 * thread sees this on its next pass, then stops and releases the recorder itself.
 */
package com.ralveza.ceju.common

import android.Manifest
import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.ralveza.ceju.R
import com.welsalia.permission.PermissionHelper
import kotlin.math.log10
import kotlin.math.max

/**
 * Measures the sound level on the microphone for [fragment]: once RECORD_AUDIO is granted it
 * records, and about ten times a second hands the listener the level of the last samples in
 * decibels (10·log10 of their mean square, 0 for silence), on the main thread, until stop().
 */
class SoundMeter(private val fragment: Fragment) {

    private var listener: ((Float) -> Unit)? = null

    @Volatile
    private var running = false

    private val mainHandler = Handler(Looper.getMainLooper())

    fun setListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    fun start() {
        PermissionHelper.request(
            fragment,
            Manifest.permission.RECORD_AUDIO,
            fragment.getString(R.string.ceju_decibel_rationale),
            fragment.getString(R.string.ceju_decibel_denied),
        ) {
            if (!running) record()
        }
    }

    fun stop() {
        running = false
    }

    @SuppressLint("MissingPermission")
    private fun record() {
        // Never below SAMPLE_RATE / 10 = 800, even when the platform minimum is smaller; the
        // recorder is given twice this value for its own buffer.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(SAMPLE_RATE / 10)
        val audioRecord = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize * 2)
        // A recorder that failed to initialise is released at once, and running stays false, so no
        // thread starts.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            return
        }
        // Set before the thread starts so its loop runs; it also makes a repeated start skip
        // opening a second recorder.
        running = true
        audioRecord.startRecording()
        Thread {
            val buffer = ShortArray(bufferSize)
            while (running) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                if (read > 0) {
                    var sum = 0.0
                    // The sum of squares is kept in Double, because 800 full-scale samples (32768²
                    // each) would overflow an Int.
                    for (i in 0 until read) sum += buffer[i] * buffer[i].toDouble()
                    // max(1.0, …) keeps log10 away from 0: silence gives 0 dB, and full-scale
                    // samples give about 10·log10(32768²) ≈ 90.3 dB.
                    val decibel = (10 * log10(max(1.0, sum / read))).toFloat()
                    // running is checked again on the main thread, so a level queued before stop
                    // is not delivered after it.
                    mainHandler.post { if (running) listener?.invoke(decibel) }
                }
                Thread.sleep(INTERVAL_MS)
            }
            // Reached only after stop; the recorder is stopped and released on this thread, and
            // the next start opens a new one.
            audioRecord.stop()
            audioRecord.release()
        }.start()
    }

    private companion object {
        const val SAMPLE_RATE = 8000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        const val INTERVAL_MS = 100L
    }
}
