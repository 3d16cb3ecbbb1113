/*
 * Extends the base camera screen with a ruler image laid over the camera layout, added after the
 * base setup, including startCamera, has run.
 */
package com.cydeno.searchesforhomeworkanswers.camera

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.cydeno.searchesforhomeworkanswers.R
import com.cydeno.searchesforhomeworkanswers.widget.floatDpToPx
import com.cydeno.searchesforhomeworkanswers.widget.intDpToPx

class RulerCameraFragment: BaseCameraFragment() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val cameraRuler = ImageView(context)
        cameraRuler.setImageResource(R.drawable.camera_ruler)
        cameraRuler.adjustViewBounds = true

        // Fills the container height minus 30 dp at top and bottom. The width follows the image's
        // proportions through adjustViewBounds. The ruler sits at the end edge, 11.5 dp in,
        // centred vertically.
        cameraRuler.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            topMargin = 30.intDpToPx()
            bottomMargin = 30.intDpToPx()
            rightMargin = 11.5f.floatDpToPx()
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        // Added last, so it draws above the views already in the container.
        getBinding().container.addView(cameraRuler)
    }
}
