/*
 * Small extensions used across screens: tab-selection callbacks, dp-to-pixel conversion and
 * system-bar styling. The bar helpers share one WindowInsetsControllerCompat per window through
 * getInsetsController, which keeps it in the decor view's tag under insetsControllerTagId.
 */
package com.cydeno.searchesforhomeworkanswers.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.material.tabs.TabLayout
import com.cydeno.searchesforhomeworkanswers.R

/**
 * Key for the decor-view tag that holds the cached insets controller; View.setTag with a key needs
 * a resource id, which also keeps it from clashing with other tags.
 */
@IdRes
@SuppressLint("NonConstantResourceId")
val insetsControllerTagId = R.id.windowInsetsControllerId

fun TabLayout.addTabSelectionCallbacks(
    selected: TabLayout.Tab.() -> Unit, unselected: (TabLayout.Tab.() -> Unit)? = null, reselected: (TabLayout.Tab.() -> Unit)? = null
) {
    // Null tabs are ignored, and the optional unselected and reselected callbacks are skipped when
    // absent.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            selected.invoke(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab ?: return
            unselected?.invoke(tab)

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab ?: return
            reselected?.invoke(tab)

        }
    })
}

/**
 * Uses system display metrics, not the activity's. For example, 1.25 dp at density 2.0 gives 2.5
 * px, which rounds to 3.
 */
fun Float.floatDpToPx(): Int {
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
    // Rounds half away from zero
    return (if (px >= 0f) px + 0.5f else px - 0.5f).toInt()
}

/**
 * Same conversion and rounding as floatDpToPx. For example, 3 dp at density 2.75 is 8.25 px and
 * gives 8, and -1.5 px rounds to -2.
 */
fun Int.intDpToPx(): Int {
    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
    // Rounds half away from zero
    return (if (px >= 0f) px + 0.5f else px - 0.5f).toInt()
}

fun Activity.setLightStatusBars(isEnable: Boolean) {
    // True turns the status-bar icons dark for a light background; false makes them light.
    getInsetsController().isAppearanceLightStatusBars = isEnable
}

@Suppress("DEPRECATION")
fun Activity.setNavigationBarColor(@ColorInt color: Int) {
    window.navigationBarColor = color
}

/**
 * Both the navigation bar and the status bar get the same color.
 */
fun Activity.setSystemBarsColor(@ColorInt color: Int) {
    setNavigationBarColor(color)
    window.statusBarColor = color
}

/**
 * Caches one controller per window in the decor view's tag, so later calls reuse the same instance
 * instead of creating new ones.
 */
fun Activity.getInsetsController(): WindowInsetsControllerCompat {
    // getTag returns null until the first call, so the cast is to a nullable type.
    var controller = window.decorView.getTag(insetsControllerTagId) as WindowInsetsControllerCompat?

    if (controller == null) {
        controller = WindowInsetsControllerCompat(window, window.decorView)
        window.decorView.setTag(insetsControllerTagId, controller)
    }

    return controller
}
