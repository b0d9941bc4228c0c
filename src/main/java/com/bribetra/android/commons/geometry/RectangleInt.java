/*
 * Immutable, serializable integer rectangle; ScaledPreview uses it for placement and crop, where
 * left and top can be negative.
 */
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

public final class RectangleInt implements Serializable {
  public final int left, top, right, bottom;

  public RectangleInt(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Plain edge differences, e.g. (-1166, 0, 2247, 1920) has width 3413 and height 1920.
   */
  public int height() {
    return bottom - top;
  }

  public int width() {
    return right - left;
  }

  @Override
  public String toString() {
    return "RectangleInt{" +
        "\nleft=" + left +
        ",\ntop=" + top +
        ",\nright=" + right +
        ",\nbottom=" + bottom +
        ",\n}";
  }

}
