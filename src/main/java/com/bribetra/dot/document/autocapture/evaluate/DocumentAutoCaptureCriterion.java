package com.bribetra.dot.document.autocapture.evaluate;

public interface DocumentAutoCaptureCriterion {
  /**
   * @param frameParameters Frame parameters to be accepted or rejected
   * @return {@code true} if the criterion is valid against given value, {@code false} otherwise
   */
  boolean accepts(DocumentAutoCaptureFrameParameters frameParameters);

  /**
   * This name is reported when accepts returns false. Implementations return a RejectionReason
   * constant's name.
   */
  String getReasonName();
}
