package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public FaceImageQuality constructor (callers pass null).
 */
public final class FaceImageQualityMarker {
    private FaceImageQualityMarker() {
    }
}
