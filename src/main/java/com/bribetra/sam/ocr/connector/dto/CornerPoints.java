/*
 * Holds exactly four corner points and a confidence, rejecting a null list, any other size, or a
 * confidence outside 0.0..1.0.
 */
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

/**
 * Contains four corner points of a rectangle with their confidence.
 */
public final class CornerPoints {

  public final List<Point> cornerPointList;
  public final double confidence;

  public CornerPoints(List<Point> cornerPointList, double confidence) {
    if (cornerPointList == null) {
      throw new IllegalArgumentException("'cornerPointList' must not be null");
    }

    if (cornerPointList.size() != 4) {
      throw new IllegalArgumentException("'cornerPointList.size()' must be 4");
    }

    // NaN fails because Double.compare orders it above 1.0; -0.0 fails because it orders below
    // 0.0.
    if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
      throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
    }

    // The list is kept by reference, so later changes to the caller's list show here.
    this.cornerPointList = cornerPointList;
    this.confidence = confidence;
  }

  @Override
  public String toString() {
    return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
