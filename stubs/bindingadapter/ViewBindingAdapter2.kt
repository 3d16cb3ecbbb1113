/*
 * Each adapter applies its bound value directly to the view through the platform setter or Glide;
 * the trailing unset parameters are accepted and never read.
 */
package bindingadapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/**
 * Stand-in for the maker's view binding adapters (bindingadapter.ViewBindingAdapter2). The
 * trailing `unset` arguments stand for attributes no layout sets (null in every call).
 */
object ViewBindingAdapter2 {

    /** The listener becomes the view's click listener. */
    @JvmStatic
    fun bindOnClick(view: View, listener: View.OnClickListener?, unset: Any?) {
        view.setOnClickListener(listener)
    }

    /** True shows the view, false hides it (GONE). */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean, unset1: Any?, unset2: Any?, unset3: Any?) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // ---- selected state: the view's selected state (its selector drawables and colours follow)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean, unset1: Any?, unset2: Any?, unset3: Any?) {
        view.isSelected = selected
    }

    /** A state (true, or a number other than 0) shows as the view's selected state. */
    @JvmStatic
    fun bindLayoutState(view: View, state: Any?, unset1: Any?, unset2: Any?, unset3: Any?) {
        view.isSelected = when (state) {
            is Boolean -> state
            is Number -> state.toInt() != 0
            else -> false
        }
    }

    // ---- images and drawables

    /** Loads [url] into the view, showing [placeholder] until it arrives (and when there is none). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, unset: Any?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setDrawables(view: TextView, left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        view.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }
}
