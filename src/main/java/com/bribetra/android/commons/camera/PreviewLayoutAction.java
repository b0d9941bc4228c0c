package com.bribetra.android.commons.camera;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Binds the camera of a {@link CameraFragment} once its preview view is laid out.
 */
public final class PreviewLayoutAction implements Function1<View, kotlin.Unit> {
    public final CameraFragment fragment;

    public PreviewLayoutAction(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(View view) {
        // The fragment always returns null.
        return fragment.onPreviewLayout(view);
    }
}
