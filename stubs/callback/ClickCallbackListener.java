package callback;

import android.view.View;

/**
 * Stand-in for the data-binding click relay the bindings use (callback.ClickCallbackListener):
 * a View.OnClickListener that hands each click, with
 * its source id, to the binding's _internalCallbackOnClick.
 */
public final class ClickCallbackListener implements View.OnClickListener {

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }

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
}
