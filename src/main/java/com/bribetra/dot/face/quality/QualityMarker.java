/*
 * Empty interface with no methods; DefaultQualityMarker is its shown implementation.
 */
package com.bribetra.dot.face.quality;

public interface QualityMarker {
}
