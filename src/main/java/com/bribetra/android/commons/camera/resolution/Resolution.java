/*
 * Wraps an Android Size with a pixel count and an aspect ratio that ignores orientation.
 */
package com.bribetra.android.commons.camera.resolution;

import android.util.Size;

public final class Resolution {

  public final Size size;

  public Resolution(Size size) {
    this.size = size;
  }

  public int pixelCount() {
    return size.getWidth() * size.getHeight();
  }

  public float aspectRatio() {
    // Longer side over shorter, so 1920x1080 and 1080x1920 both give about 1.778, never below 1.
    return (float) Math.max(size.getWidth(), size.getHeight()) / Math.min(size.getWidth(), size.getHeight());
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("Resolution{");
    sb.append("size=").append(size);
    sb.append('}');
    return sb.toString();
  }
}
