package com.bribetra.dot.document.autocapture;

/**
 * Each criterion reports one of these through getReasonName as the constant's name() string, so
 * renaming a constant changes the reported reason text.
 */
public enum RejectionReason {
  /**
   * Receives when brightness is too high
   */
  BRIGHTNESS_HIGH,

  /**
   * Receives when brightness is too low
   */
  BRIGHTNESS_LOW,

  /**
   * Information that document does not fit in document placeholder on the screen.
   */
  DOCUMENT_DOES_NOT_FIT_PLACEHOLDER,

  /**
   * Receives when document is not detected
   */
  DOCUMENT_NOT_DETECTED,

  /**
   * Receives when document does not fit within narrower bounds
   */
  DOCUMENT_OUT_OF_BOUNDS,

  /**
   * Receives when hotspots score is too high
   */
  HOTSPOTS_SCORE_HIGH,

  /**
   * Receives when Machine Readable Zone is not valid or not detected
   */
  MRZ_NOT_VALID,

  /**
   * Receives when sharpness is too low
   */
  SHARPNESS_LOW,

  /**
   * Receives when document is too small
   */
  SIZE_SMALL
}
