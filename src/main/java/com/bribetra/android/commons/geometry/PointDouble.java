/*
 * Mutable 2D point with double coordinates; VectorDouble.between takes two of these.
 */
package com.bribetra.android.commons.geometry;

public class PointDouble {
  public double x, y;

  public PointDouble(double x, double y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public String toString() {
    return "PointDouble{" +
        "\nx=" + x +
        ",\ny=" + y +
        ",\n}";
  }
}
