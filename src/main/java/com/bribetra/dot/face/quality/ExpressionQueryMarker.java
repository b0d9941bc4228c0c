package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public ExpressionQuery constructor (callers pass null).
 */
public final class ExpressionQueryMarker {
    private ExpressionQueryMarker() {
    }
}
