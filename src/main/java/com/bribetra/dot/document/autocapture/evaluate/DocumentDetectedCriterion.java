/*
 * Accepts a frame when the detector's confidence reaches the configured minimum score, and
 * otherwise reports DOCUMENT_NOT_DETECTED as the rejection name.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class DocumentDetectedCriterion implements DocumentAutoCaptureCriterion {
  public final double minDetectionScore;

  public DocumentDetectedCriterion(final double minDetectionScore) {
    this.minDetectionScore = minDetectionScore;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The bound is inclusive: with a minimum of 0.5, a confidence of 0.5 passes and 0.49 fails.
    return frameParameters.detectorResult.confidence >= minDetectionScore;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.DOCUMENT_NOT_DETECTED.name();
  }
}
