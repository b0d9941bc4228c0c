package com.bribetra.sam.ocr.connector.dto;

/**
 * Contains corner points of the card with its confidence.
 */
public final class CardDetection {

  /**
   * Define detection input
   */
  public static class DetectionInput {
  
    public DetectionInput(RawImage yuvImage) {
    }

    @Override
    public String toString() {
      return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
    }
  }

  public final double confidence;
  public final CornerPoints cardCorners;
  
  /**
   * Throws IllegalArgumentException when cardCorners or detectionImageInfo is null. Confidence is
   * stored without any range check, unlike CornerPoints.
   */
  public CardDetection(double confidence, CornerPoints cardCorners, DetectionImageInfo detectionImageInfo, DetectionInput input) {
    if (cardCorners == null) {
      throw new IllegalArgumentException("'cardCorners' must not be null");
    }

    if (detectionImageInfo == null) {
      throw new IllegalArgumentException("'detectionImageInfo' must not be null");
    }
  
    this.confidence = confidence;
    this.cardCorners = cardCorners;
  }

  @Override
  public String toString() {
    return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
  }

  /**
   * Factory method to create instances of {@link CardDetection}.
   *
   * @param confidence card corner detection confidence
   * @param cardCorners card corner points
   * @param detectionImageInfo detection image information
   * @param detectionInput detection input
   * @return new instance of {@link CardDetection}.
   */
  public static CardDetection create(double confidence, CornerPoints cardCorners, DetectionImageInfo detectionImageInfo, DetectionInput detectionInput) {
    // Applies exactly the constructor's checks. The input and image info are passed through
    // unchanged.
    return new CardDetection(confidence, cardCorners, detectionImageInfo, detectionInput);
  }
}
