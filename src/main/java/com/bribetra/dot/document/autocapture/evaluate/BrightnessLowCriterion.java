/*
 * Accepts a frame only when its measured brightness is at least the configured minimum, and
 * otherwise reports BRIGHTNESS_LOW as the rejection name.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class BrightnessLowCriterion implements DocumentAutoCaptureCriterion {
  public final double minBrightness;

  public BrightnessLowCriterion(final double minBrightness) {
    this.minBrightness = minBrightness;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The bound is inclusive: with a minimum of 0.2, brightness 0.2 passes and 0.19 fails.
    return frameParameters.imageParameters.brightness >= minBrightness;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.BRIGHTNESS_LOW.name();
  }
}
