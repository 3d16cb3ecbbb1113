package paint

import android.widget.TextView

/** Stand-in for the maker's paint-flag binding adapter (paint.TextViewPaintAdapter): adds paint flags (e.g. strike-through) to a TextView. */
object TextViewPaintAdapter {
    @JvmStatic
    fun setPaintFlags(view: TextView, flags: Int) {
        view.paintFlags = view.paintFlags or flags
    }
}
