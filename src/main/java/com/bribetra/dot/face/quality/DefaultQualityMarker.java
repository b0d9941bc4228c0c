/*
 * Empty QualityMarker implementation that adds no fields or behavior.
 */
package com.bribetra.dot.face.quality;

public class DefaultQualityMarker implements QualityMarker {
}
