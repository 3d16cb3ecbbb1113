package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Replaces AVLoadingIndicatorView of com.wang.avi:library, which no registry here serves: the
 * loading spinner of the loading dialog, the recognition overlay and the paper items, drawn as the
 * platform's indeterminate progress spinner.
 */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyle);
        setIndeterminate(true);
    }

    /** Shows the spinner. */
    public void show() {
        setVisibility(VISIBLE);
    }
}
