/*
 * Copies the crop region of a three-plane ImageProxy into one packed byte array: full-resolution
 * luma rows, then half-resolution chroma samples interleaved in pairs. Each plane is walked row by
 * row with its own row and pixel strides, so padding between rows is dropped. For a YUV_420_888
 * image this gives the NV21 layout. The result is wrapped in an ImageFrame with the proxy's full
 * size and its rotation.
 */
package com.bribetra.android.commons.image;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public class ImageProxyConverter implements ImageConverter {

  // @formatter:off
  public ImageFrame convert(ImageProxy imageProxy) {
    ImageSize size = new ImageSize(imageProxy.getWidth(), imageProxy.getHeight());
    Rotation rotation = Rotation.fromDegrees(imageProxy.getImageInfo().getRotationDegrees());

    Rect cropRect = imageProxy.getCropRect();

    int format = imageProxy.getFormat();
    int width = cropRect.width();
    int height = cropRect.height();
    ImageProxy.PlaneProxy[] planes = imageProxy.getPlanes();

    // Size comes from the format's bits per pixel; 12 for YUV_420_888 gives 460800 bytes for
    // 640x480.
    byte[] data = new byte[width * height * ImageFormat.getBitsPerPixel(format) / 8];
    byte[] rowData = new byte[planes[0].getRowStride()];
    int channelOffset = 0;
    int outputStride = 1;
    for (int i = 0; i < planes.length; i++) {
      // chroma planes are interleaved after the luma plane, plane 2 first
      switch (i) {
        case 0:
          channelOffset = 0;
          outputStride = 1;
          break;
        case 1:
          channelOffset = width * height + 1;
          outputStride = 2;
          break;
        case 2:
          channelOffset = width * height;
          outputStride = 2;
          break;
      }

      ByteBuffer buffer = planes[i].getBuffer();
      int rowStride = planes[i].getRowStride();
      int pixelStride = planes[i].getPixelStride();

      // Chroma planes halve the width, the height and the crop offset.
      int shift = (i == 0) ? 0 : 1;
      int w = width >> shift;
      int h = height >> shift;
      buffer.position(rowStride * (cropRect.top >> shift) + pixelStride * (cropRect.left >> shift));
      for (int row = 0; row < h; row++) {
        int length;
        if (pixelStride == 1 && outputStride == 1) {
          length = w;
          buffer.get(data, channelOffset, length);
          channelOffset += length;
        } else {
          // Reads only up to the last needed sample, e.g. 319*2+1 = 639 bytes for 320 samples at
          // pixel stride 2, since the final row may end there.
          length = (w - 1) * pixelStride + 1;
          buffer.get(rowData, 0, length);
          for (int col = 0; col < w; col++) {
            data[channelOffset] = rowData[col * pixelStride];
            channelOffset += outputStride;
          }
        }
        // Skipping the jump after the last row keeps the position within the buffer's limit.
        if (row < h - 1) {
          buffer.position(buffer.position() + rowStride - length);
        }
      }
    }
    return new ImageFrame(size, rotation, data);
  }
  // @formatter:on
}
