package androidx.camera.core.impl.utils;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * FaceAspects (callers pass null).
 */
public final class e {
    private e() {
    }

    /** The app's string join that R8 merged here: prefix, number, suffix. */
    public static String a(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
