/*
 * Pairs one BGRA frame with the parameters measured on that same frame, so the processor can keep
 * a chosen frame together with its scores and later build a capture result from both.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.autocapture.evaluate.DocumentAutoCaptureFrameParameters;

public final class CaptureCandidate {
  public final BgraRawImage bgraRawImage;
  public final DocumentAutoCaptureFrameParameters frameParameters;

  /**
   * Both values are stored as given without null checks; the frame parameters themselves refuse a
   * null detector result or image parameters.
   */
  public CaptureCandidate(final BgraRawImage bgraRawImage, final DocumentAutoCaptureFrameParameters frameParameters) {
    this.bgraRawImage = bgraRawImage;
    this.frameParameters = frameParameters;
  }

  @Override
  public String toString() {
    return "DocumentAutoCaptureResultCandidate{" +
        "bgraRawImage=" + bgraRawImage +
        ", documentAutoCaptureFrameParameters=" + frameParameters +
        '}';
  }
}
