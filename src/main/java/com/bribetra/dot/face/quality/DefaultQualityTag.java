/*
 * Empty QualityTag implementation that holds no state and adds no methods.
 */
package com.bribetra.dot.face.quality;

public class DefaultQualityTag implements QualityTag {
}
