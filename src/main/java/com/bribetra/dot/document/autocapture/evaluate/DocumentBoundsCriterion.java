package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.dot.document.autocapture.RejectionReason;
import com.bribetra.dot.document.image.Corners;

/**
 * All four detected corners must pass isPointInBounds. The first corner outside ends the check
 * with false.
 */
public final class DocumentBoundsCriterion implements DocumentAutoCaptureCriterion {

  private final double placeholderRelativeMargin;

  public DocumentBoundsCriterion(final double placeholderRelativeMargin) {
    this.placeholderRelativeMargin = placeholderRelativeMargin;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    final Corners corners = frameParameters.detectorResult.corners;

    if (!isPointInBounds(corners.topLeft)) {
      return false;
    }

    if (!isPointInBounds(corners.topRight)) {
      return false;
    }

    if (!isPointInBounds(corners.bottomRight)) {
      return false;
    }

    if (!isPointInBounds(corners.bottomLeft)) {
      return false;
    }

    return true;
  }

  // The point must lie inside the frame with the configured relative margin on every side.
  public final boolean isPointInBounds(final PointDouble point) {
    // The limits of 0 and 1 treat coordinates as relative values with the configured margin on every side.
    // So with a 0.03 margin, x = 0.02 fails, while x = 0.03 and x = 0.97 still pass.
    final double leftMargin = placeholderRelativeMargin;
    if (point.x < 0 + leftMargin) {
      return false;
    }

    final double rightMargin = placeholderRelativeMargin;
    if (point.x > 1 - rightMargin) {
      return false;
    }

    final double topMargin = placeholderRelativeMargin;
    if (point.y < 0 + topMargin) {
      return false;
    }

    final double bottomMargin = placeholderRelativeMargin;
    if (point.y > 1 - bottomMargin) {
      return false;
    }

    return true;
  }

  @Override
  public String getReasonName() {
    return RejectionReason.DOCUMENT_OUT_OF_BOUNDS.name();
  }
}
