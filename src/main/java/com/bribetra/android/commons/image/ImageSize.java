/*
 * Immutable, positive image dimensions with value equality.
 */
package com.bribetra.android.commons.image;

public final class ImageSize {

  public final int width;
  public final int height;

  /**
   * Rejects zero or negative sides, so every ImageSize is at least 1x1.
   */
  public ImageSize(int width, int height) {
    if (width <= 0) {
      throw new IllegalArgumentException("'width' must not be <= 0");
    }
    if (height <= 0) {
      throw new IllegalArgumentException("'height' must not be <= 0");
    }
    this.width = width;
    this.height = height;
  }

  /**
   * Width over height, not normalized: 1920x1080 gives 1.778 but 1080x1920 gives 0.5625.
   */
  public double aspectRatio() {
    return (double) width / height;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ImageSize imageSize = (ImageSize) o;
    if (width != imageSize.width) {
      return false;
    }
    return height == imageSize.height;
  }

  @Override
  public int hashCode() {
    // Follows equals over both fields; 1920x1080 hashes to 31*1920+1080 = 60600.
    int result = width;
    result = 31 * result + height;
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder("ImageSize{");
    sb.append("width=").append(width);
    sb.append(", height=").append(height);
    sb.append('}');
    return sb.toString();
  }
}
