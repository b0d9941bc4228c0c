package com.bribetra.android.commons.camera.resolution;

/**
 * The aspect ratio (ratio, the longer side over the shorter) a camera resolution must have, within
 * 1%.
 */
public final class AspectRatio {
    public final float ratio;

    public AspectRatio(float aspectRatio) {
        this.ratio = aspectRatio;
    }

    public boolean matches(Resolution resolution) {
        return Math.abs(resolution.aspectRatio() - ratio) <= 0.01f * ratio;
    }
}
