package com.google.android.gms.measurement.internal;

import com.bribetra.android.commons.camera.resolution.Resolution;

/**
 * The capture kit's own code that R8 placed here: the aspect ratio (a, the longer side over the
 * shorter) a camera resolution must have, within 1%.
 */
public final class f1 {
    public final float a;

    public f1(float aspectRatio) {
        this.a = aspectRatio;
    }

    public boolean b(Resolution resolution) {
        return Math.abs(resolution.aspectRatio() - a) <= 0.01f * a;
    }
}
