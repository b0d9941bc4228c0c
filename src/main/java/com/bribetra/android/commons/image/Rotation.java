/*
 * The four right-angle rotations, each carrying its clockwise degree value.
 */
package com.bribetra.android.commons.image;

public enum Rotation {
  NO_ROTATION(0),
  CLOCKWISE_90(90),
  CLOCKWISE_180(180),
  CLOCKWISE_270(270);

  private final int degrees;

  Rotation(int degrees) {
    this.degrees = degrees;
  }

  /**
   * Only the exact values 0, 90, 180 and 270 map; others such as -90 or 360 throw
   * IllegalArgumentException.
   */
  public static Rotation fromDegrees(int degrees) {
    switch (degrees) {
      case 0:
        return NO_ROTATION;
      case 90:
        return CLOCKWISE_90;
      case 180:
        return CLOCKWISE_180;
      case 270:
        return CLOCKWISE_270;

      default:
        throw new IllegalArgumentException(String.format("Unsupported argument 'degrees': %s", degrees));
    }
  }

  public int getDegrees() {
    return degrees;
  }
}
