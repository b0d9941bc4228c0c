/*
 * Accepts a frame only when its sharpness reaches the configured minimum, and otherwise reports
 * SHARPNESS_LOW as the rejection name.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class SharpnessCriterion implements DocumentAutoCaptureCriterion {
  public final double minSharpness;

  public SharpnessCriterion(final double minSharpness) {
    this.minSharpness = minSharpness;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The bound is inclusive: with a minimum of 0.3, sharpness 0.3 passes and 0.29 fails.
    return frameParameters.imageParameters.sharpness >= minSharpness;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.SHARPNESS_LOW.name();
  }
}
