/*
 * Holds an image's width, height and pixel bytes, checked to be positive and sized at four bytes
 * per pixel.
 */
package com.bribetra.sam.ocr.connector.dto;

public class RawImage {

  public final int width;
  public final int height;
  public final byte[] bytes;

  public RawImage(int width, int height, byte[] bytes) {
    if (width <= 0) {
      throw new IllegalArgumentException("'width' must not be <= 0");
    }
    if (height <= 0) {
      throw new IllegalArgumentException("'height' must not be <= 0");
    }
    if (bytes == null) {
      throw new IllegalArgumentException("'bytes' must not be null");
    }
    // For 640 by 480 the array must be 1,228,800 bytes.
    if (bytes.length != width * height * 4) {
      throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
    }
    this.width = width;
    this.height = height;
    this.bytes = bytes;
  }

  @Override
  public String toString() {
    // Prints only the byte count, not the pixel data.
    return "RawImage{" +
        "width=" + width +
        ", height=" + height +
        ", bytes.length=" + bytes.length +
        '}';
  }
}
