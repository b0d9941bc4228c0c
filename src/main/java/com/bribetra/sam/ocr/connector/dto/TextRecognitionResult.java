/*
 * Holds the recognized lines after checking that the list is non-null and that the overall
 * confidence lies in 0.0..1.0.
 */
package com.bribetra.sam.ocr.connector.dto;

import java.util.List;

public final class TextRecognitionResult {

  public final List<TextLine> textLines;

  public TextRecognitionResult(List<TextLine> textLines, double confidence) {
    if (textLines == null) {
      throw new IllegalArgumentException("'textLines' must not be null");
    }

    // A native overall value of 1000 gives 1.0 and passes; 1001 gives 1.001 and throws.
    if (Double.compare(confidence, 0.0) < 0 || Double.compare(confidence, 1.0) > 0) {
      throw new IllegalArgumentException("'confidence' must be in the range 0.0..1.0");
    }
    this.textLines = textLines;
  }

  @Override
  public String toString() {
    return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this, org.apache.commons.lang3.builder.ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
