package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Replaces UCrop of uCrop (com.github.yalantis:ucrop), which Maven Central doesn't serve: the
 * extras a crop screen is started with, and the output Uri read from its result. The crop screen
 * itself is the app's ImageCropActivity.
 */
public final class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    /**
     * Unlike uCrop's UCrop, there is no of(...) or start(...) to build or open a crop.
     */
    private UCrop() {
    }

    /** The cropped image's Uri in a crop result, or null. */
    @Nullable
    public static Uri getOutput(@NonNull Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
