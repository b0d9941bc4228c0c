/*
 * Checks a detection image's corner coordinate array on construction: it must be non-null and hold
 * exactly eight ints.
 */
package com.bribetra.sam.ocr.connector.dto;

/**
 * Detection image information with its eight corner coordinates.
 */
public final class DetectionImageInfo {

  /**
   * Only the array is checked; rotation and detectionImageRatio are accepted as given.
   */
  public DetectionImageInfo(int rotation, int[] detectionImageCornerCoordinates, double detectionImageRatio) {
    if (detectionImageCornerCoordinates == null) {
      throw new IllegalArgumentException("'detectionImageCornerCoordinates' must not be null");
    }

    if (detectionImageCornerCoordinates.length != 8) {
      throw new IllegalArgumentException("'detectionImageCornerCoordinates' must have 8 elements.");
    }
  }

  @Override
  public String toString() {
    return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
