/*
 * Immutable, serializable rectangle with double edges, given in left, top, right, bottom order.
 */
package com.bribetra.android.commons.geometry;

import java.io.Serializable;

public final class RectangleDouble implements Serializable {
  public final double left;
  public final double top;
  public final double right;
  public final double bottom;

  public RectangleDouble(double left, double top, double right, double bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static RectangleDouble of(double left, double top, double right, double bottom) {
    return new RectangleDouble(left, top, right, bottom);
  }

  /**
   * Edge order is not checked, so height or width goes negative when bottom < top or right < left;
   * e.g. (0, 10, 5, 2) has height -8.
   */
  public double height() {
    return bottom - top;
  }

  public double width() {
    return right - left;
  }

  @Override
  public String toString() {
    return "RectangleDouble{" +
        "\nleft=" + left +
        ",\ntop=" + top +
        ",\nright=" + right +
        ",\nbottom=" + bottom +
        ",\n}";
  }
}
