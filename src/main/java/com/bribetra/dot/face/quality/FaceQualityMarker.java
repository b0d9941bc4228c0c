/*
 * Empty type used only as the extra parameter of FaceQuality's public constructor.
 */
package com.bribetra.dot.face.quality;

public final class FaceQualityMarker {
}
