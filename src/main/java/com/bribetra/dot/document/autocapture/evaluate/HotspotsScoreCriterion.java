/*
 * Accepts a frame only when its hotspots score is at most the configured maximum, and otherwise
 * reports HOTSPOTS_SCORE_HIGH as the rejection name.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class HotspotsScoreCriterion implements DocumentAutoCaptureCriterion {
  public final double maxHotspotsScore;

  public HotspotsScoreCriterion(final double maxHotspotsScore) {
    this.maxHotspotsScore = maxHotspotsScore;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The bound is inclusive: with a maximum of 0.1, a score of 0.1 passes and 0.11 fails.
    return frameParameters.imageParameters.hotspotsScore <= maxHotspotsScore;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.HOTSPOTS_SCORE_HIGH.name();
  }
}
