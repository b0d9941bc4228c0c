/*
 * Accepts a frame only when its measured brightness is at most the configured maximum, and
 * otherwise reports BRIGHTNESS_HIGH as the rejection name.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class BrightnessHighCriterion implements DocumentAutoCaptureCriterion {
  public final double maxBrightness;

  public BrightnessHighCriterion(final double maxBrightness) {
    this.maxBrightness = maxBrightness;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The bound is inclusive: with a maximum of 0.8, brightness 0.8 passes and 0.81 fails.
    return frameParameters.imageParameters.brightness <= maxBrightness;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.BRIGHTNESS_HIGH.name();
  }
}
