package display

import android.content.Context

/**
 * Stand-in for the maker's density helper (display.DensityUtils): dp to px with the context's
 * display density, rounded.
 */
object DensityUtils {
    @JvmStatic
    fun intDpToPx(context: Context, dp: Int): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
