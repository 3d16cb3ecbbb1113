/*
 * Runs a looping scan animation over the viewfinder image while recognition is active. Child views
 * are found in onFinishInflate, setRecognition starts or stops a ValueAnimator, and each frame
 * moves the viewfinder and fades it.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cydeno.searchesforhomeworkanswers.R

import java.util.concurrent.atomic.AtomicBoolean

class RecognitionLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : ConstraintLayout(context, attributeSet) {
    private var viewfinderView: ImageView? = null
    private var captureButton: ImageView? = null
    private var bottomArea: View? = null
    private var animator: ValueAnimator? = null

    private fun updateScanAnimation(animation: ValueAnimator) {
        val value = animation.animatedValue as Float

        // With a value of 0.5, a 200 px capture button and a 100 px viewfinder, the translation is
        // 0; a missing view counts as height 0.
        val translation = value * (captureButton?.height ?: 0) - (viewfinderView?.height ?: 0).toFloat()

        // Alpha falls from 1.2 at the start of each cycle to 0.2 at its end.
        viewfinderView?.alpha = 1f - value + 0.2f
        viewfinderView?.translationY = translation
    }

    private fun stopAnimation(){
        // Listeners are removed first, so a cancelled animator no longer drives the viewfinder.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    private val recognizing = AtomicBoolean(false)

    // The first call only marks the state; later calls start or stop the scan animation.
    fun setRecognition(newState: Boolean) {
        val current = recognizing.getAndSet(true)
        if (!current) return
        if (newState) startAnimation() else stopAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here keeps the endless animator from running after the view leaves the window.
        stopAnimation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        viewfinderView = findViewById(R.id.viewfinder)
        bottomArea = findViewById(R.id.bottomArea)
        captureButton = findViewById(R.id.capture_photo)
    }

    private fun startAnimation() {
        // A scan still running is stopped first, or its animator would be lost and repeat forever.
        stopAnimation()
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(1500).apply {
            // Restarts at 0 after each 1500 ms cycle and never ends on its own, only when
            // stopAnimation runs.
            this.repeatCount = ValueAnimator.INFINITE
            this.repeatMode = ValueAnimator.RESTART
            this.addUpdateListener(this@RecognitionLayout::updateScanAnimation)
            start()
        }
    }

}
