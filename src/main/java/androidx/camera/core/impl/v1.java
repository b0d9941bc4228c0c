package androidx.camera.core.impl;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * ExpressionQuery (callers pass null).
 */
public final class v1 {
    private v1() {
    }
}
