package com.google.firebase.perf.config;

/**
 * The face kit's own code that R8 placed here: the marker type of the public constructor of
 * EyesExpressionQuery (callers pass null).
 */
public final class a {
    private a() {
    }
}
