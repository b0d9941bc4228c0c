/*
 * Rejects documents whose shortest side is too small: it measures the four edges between the
 * detected corners and passes the frame only when the shortest edge reaches the minimum size.
 * Otherwise it reports SIZE_SMALL.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.autocapture.RejectionReason;
import com.bribetra.dot.document.image.Corners;

import java.util.Arrays;
import java.util.Collections;

public final class DocumentSizeCriterion implements DocumentAutoCaptureCriterion {
  public final double minSize;

  public DocumentSizeCriterion(final double minSize) {
    this.minSize = minSize;
  }

  @Override
  public boolean accepts(final DocumentAutoCaptureFrameParameters frameParameters) {
    final Corners corners = frameParameters.detectorResult.corners;

    // The Euclidean edge lengths go in the order left, top, right, bottom, following the corners
    // around the quadrilateral.
    final double[] dists = new double[]{
        Math.hypot(corners.bottomLeft.x - corners.topLeft.x, corners.bottomLeft.y - corners.topLeft.y),
        Math.hypot(corners.topLeft.x - corners.topRight.x, corners.topLeft.y - corners.topRight.y),
        Math.hypot(corners.topRight.x - corners.bottomRight.x, corners.topRight.y - corners.bottomRight.y),
        Math.hypot(corners.bottomRight.x - corners.bottomLeft.x, corners.bottomRight.y - corners.bottomLeft.y),
    };

    // Only the shortest edge counts, so a skewed quadrilateral fails if any one side is short.
    final double minSide = Collections.min(Arrays.asList(dists[0], dists[1], dists[2], dists[3]));

    // The negated less-than lets a side equal to the minimum pass: with sides 0.4, 0.3, 0.4, 0.3
    // and a minimum of 0.3, the frame is accepted.
    return !(minSide < minSize);
  }

  @Override
  public String getReasonName() {
    return RejectionReason.SIZE_SMALL.name();
  }
}
