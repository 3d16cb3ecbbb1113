package callback;

import android.view.View;

/**
 * Replaces the maker's click-callback class callback.ClickCallbackListener (the data-binding
 * compiler's own generated callback): a click listener that hands its source id and the clicked
 * view back to the binding that made it.
 */
public final class ClickCallbackListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public ClickCallbackListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
