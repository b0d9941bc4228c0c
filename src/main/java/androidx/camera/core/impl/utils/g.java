package androidx.camera.core.impl.utils;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * FaceImageQuality (callers pass null).
 */
public final class g {
    private g() {
    }
}
