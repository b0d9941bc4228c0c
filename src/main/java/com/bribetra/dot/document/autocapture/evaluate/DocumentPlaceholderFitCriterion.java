/*
 * Judges how well the detected corners match the placeholder: three measures taken from the fit
 * curve on the corners are summed and scaled, and the frame passes when the result is below the
 * threshold. Otherwise it reports DOCUMENT_DOES_NOT_FIT_PLACEHOLDER.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;

public final class DocumentPlaceholderFitCriterion implements DocumentAutoCaptureCriterion {
  public final androidx.constraintlayout.core.motion.utils.d fitCurve;
  public final double threshold;

  public DocumentPlaceholderFitCriterion(final androidx.constraintlayout.core.motion.utils.d fitCurve, final double threshold) {
    this.fitCurve = fitCurve;
    this.threshold = threshold;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    // The sum is divided by 16 and compared strictly, so with a threshold of 0.5, a sum of 7.9
    // passes (about 0.494) and a sum of 8 fails (exactly 0.5).
    return (fitCurve.d(frameParameters.detectorResult.corners)
            + fitCurve.c(frameParameters.detectorResult.corners)
            + fitCurve.e(frameParameters.detectorResult.corners)) / 16.0
        < threshold;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.DOCUMENT_DOES_NOT_FIT_PLACEHOLDER.name();
  }
}
