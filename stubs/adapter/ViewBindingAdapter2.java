package adapter;

import android.view.View;
import android.widget.ImageView;

/**
 * Replaces the maker's binding-adapter class adapter.ViewBindingAdapter2 (the data-binding
 * adapters behind the layouts' click, image and visibility attributes), written from the binding
 * classes that call it. One click adapter stands under four names (bindOnClick, setClickListeners,
 * bindClick, setOnClick) and one visibility adapter under two (bindVisibility, setSelected); the
 * trailing arguments every binding passes as null are attributes no layout sets.
 */
public final class ViewBindingAdapter2 {
    private ViewBindingAdapter2() {
    }

    /** The view's click listener (null clears it). */
    public static void bindOnClick(View view, View.OnClickListener listener, Object unused) {
        view.setOnClickListener(listener);
    }

    public static void setClickListeners(View view, View.OnClickListener listener, Object unused) {
        bindOnClick(view, listener, unused);
    }

    public static void bindClick(View view, View.OnClickListener listener, Object unused) {
        bindOnClick(view, listener, unused);
    }

    public static void setOnClick(View view, View.OnClickListener listener, Object unused) {
        bindOnClick(view, listener, unused);
    }

    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** true shows the view, false hides it (GONE). */
    public static void bindVisibility(View view, boolean visible, Object a, Object b, Object c) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setSelected(View view, boolean visible, Object a, Object b, Object c) {
        bindVisibility(view, visible, a, b, c);
    }
}
