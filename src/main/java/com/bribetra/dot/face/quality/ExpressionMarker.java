package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public Expression constructor (callers pass null).
 */
public final class ExpressionMarker {
    private ExpressionMarker() {
    }
}
