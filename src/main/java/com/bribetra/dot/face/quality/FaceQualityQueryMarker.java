package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public FaceQualityQuery constructor (callers pass null).
 */
public final class FaceQualityQueryMarker {
    private FaceQualityQueryMarker() {
    }
}
