package com.bribetra.android.commons.camera;

import android.view.View;

import kotlin.jvm.functions.l;

/**
 * Binds the camera of a {@link CameraFragment} once its preview view is laid out.
 */
public final class PreviewLayoutAction implements l {
    public final CameraFragment fragment;

    public PreviewLayoutAction(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object view) {
        // The argument must be a View; the fragment always returns null.
        return fragment.onPreviewLayout((View) view);
    }
}
