package com.bribetra.android.commons.camera;

import androidx.camera.view.PreviewView;

/**
 * Defines how the preview will be scaled and cropped.
 */
public enum ScaleType {
    /**
     * If the aspect ratios of the preview stream and the View are not the same, the preview stream will be letterboxed.
     */
    FIT(PreviewView.ScaleType.FIT_CENTER),

    /**
     * If the aspect ratios of the preview stream and the View are not the same, the preview stream will be cropped.
     */
    FILL(PreviewView.ScaleType.FILL_CENTER);

    /**
     * Each constant carries its CameraX counterpart, so CameraFragment hands it straight to the
     * preview view without mapping.
     */
    private final PreviewView.ScaleType cameraXScaleType;

    ScaleType(PreviewView.ScaleType cameraXScaleType) {
        this.cameraXScaleType = cameraXScaleType;
    }

    /**
     * @return CameraX {@link PreviewView.ScaleType} object.
     */
    public PreviewView.ScaleType getScaleType() {
        return this.cameraXScaleType;
    }
}
