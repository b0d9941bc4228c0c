/*
 * Validates one recognized line: value and coordinates must be non-null, and confidence must lie
 * in 0.0..1.0. recognizeText builds one for each text line.
 */
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class TextLine {

  public final String value;

  public final List<Point> charactersCoordinates;

  public TextLine(String value, double confidence, double gender, List<Point> charactersCoordinates) {
    if (value == null) {
      throw new IllegalArgumentException("'value' must not be null");
    }
    if (charactersCoordinates == null) {
      throw new IllegalArgumentException("'charactersCoordinates' must not be null");
    }

    // Double.compare rejects NaN, which it orders above 1.0, and also -0.0, which it orders below
    // 0.0.
    if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
      throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
    }
    this.value = value;
    this.charactersCoordinates = charactersCoordinates;
  }

  @Override
  public String toString() {
    return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
