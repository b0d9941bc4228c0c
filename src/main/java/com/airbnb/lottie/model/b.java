package com.airbnb.lottie.model;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * Expression (callers pass null).
 */
public final class b {
    private b() {
    }
}
