/*
 * Holds a mutable frame stamp, a frame index plus a timestamp, as an AutoCaptureState that callers
 * can read and replace.
 */
package com.bribetra.dot.document.autocapture;

public final class CaptureStateHolder implements AutoCaptureState {
  /**
   * Starts null until assigned, and may be swapped for a new immutable stamp at any time.
   */
  public FrameStamp stamp;

  public static final class FrameStamp {
    public final int frameIndex;
    public final long timestamp;

    public FrameStamp(int frameIndex, long timestamp) {
      this.frameIndex = frameIndex;
      this.timestamp = timestamp;
    }
  }
}
