package androidx.constraintlayout.core.motion.utils;

/**
 * The capture kit's own code that R8 placed here: the holder of the model digest (m holds the
 * MessageDigest) that StreamDigester feeds.
 */
public final class d {
    public final Object m;

    public d(Object m) {
        this.m = m;
    }
}
