/*
 * Gives any view a two-color linear gradient background, from startColor at the orientation's
 * start to endColor at its end, top to bottom by default.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.applyGradientBackground(
	startColor: Int,
	endColor: Int,
	orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
) {
	// An existing GradientDrawable background is mutated first, so other views sharing its resource
	// keep theirs, then changed in place, keeping its shape and corners; any other is replaced.
	val gradientDrawable = if (background is GradientDrawable) {
		background.mutate() as GradientDrawable
	} else {
		GradientDrawable()
	}.apply {
		colors = intArrayOf(startColor, endColor)
		gradientType = GradientDrawable.LINEAR_GRADIENT
		this.orientation = orientation
	}
	
	// Assigning it back is what installs the new drawable when the view had no gradient before.
	background = gradientDrawable
}
