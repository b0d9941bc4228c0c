package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public EyesExpressionQuery constructor (callers pass null).
 */
public final class EyesExpressionQueryMarker {
    private EyesExpressionQueryMarker() {
    }
}
