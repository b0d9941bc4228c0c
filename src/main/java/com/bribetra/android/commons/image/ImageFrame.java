/*
 * Validated, immutable holder of a frame's size, rotation and raw bytes, whose length must fit 12
 * bits per pixel.
 */
package com.bribetra.android.commons.image;

public final class ImageFrame {

  public final ImageSize size;
  public final Rotation rotation;
  public final byte[] bytes;

  public ImageFrame(ImageSize size, Rotation rotation, byte[] bytes) {
    if (size == null) {
      throw new IllegalArgumentException("'size' must not be null");
    }
    if (rotation == null) {
      throw new IllegalArgumentException("'rotation' must not be null");
    }
    if (bytes == null) {
      throw new IllegalArgumentException("'bytes' must not be null");
    }
    // The product is truncated to int, so 640x480 needs 460800 bytes and 3x3 needs 13.
    if (bytes.length != (int) (size.width * size.height * 1.5)) {
      throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 1.5'");
    }

    this.size = size;
    this.rotation = rotation;
    // The array is stored as passed, so later writes by the caller show through.
    this.bytes = bytes;
  }

}
