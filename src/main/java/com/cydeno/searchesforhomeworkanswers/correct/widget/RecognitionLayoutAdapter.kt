/*
 * Lets data-binding layouts drive a RecognitionLayout through the showRecognition attribute by
 * passing the bound Boolean to setRecognition.
 */
package com.cydeno.searchesforhomeworkanswers.correct.widget

import androidx.databinding.BindingAdapter

object RecognitionLayoutAdapter {
    @JvmStatic
    @BindingAdapter("showRecognition")
    fun setShowRecognition(view: RecognitionLayout, isRecognition: Boolean) {
        view.setRecognition(isRecognition)
    }
}
