/*
 * Immutable 2D displacement between two points, with its Euclidean length.
 */
package com.bribetra.android.commons.geometry;

public final class VectorDouble {
  public final double x;
  public final double y;

  public VectorDouble(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public static VectorDouble between(PointDouble a, PointDouble b) {
    double x = b.x - a.x;
    double y = b.y - a.y;
    return new VectorDouble(x, y);
  }

  /**
   * hypot avoids overflow in the squares; from (1,1) to (4,5) the vector is (3,4) and its length
   * 5.
   */
  public double length() {
    return Math.hypot(x, y);
  }

  @Override
  public String toString() {
    return "VectorDouble{" +
        "\nx=" + x +
        ",\ny=" + y +
        ",\n}";
  }
}
