/*
 * Computes how a camera image maps onto a laid-out view for two scale types, giving an immutable
 * value of source size, target size, scale type, rectangle and scale factor. forView reads the
 * view's measured size for the scale and its actual size for the target; a zero width or height
 * makes ImageSize throw. The inside case returns where the image sits within the view, while the
 * crop case returns the view's window into the scaled image. withSource swaps in a source size and
 * keeps the other fields.
 */
package com.bribetra.android.commons.camera;

import android.view.ViewGroup;

import androidx.camera.camera2.internal.m0;

import com.bribetra.android.commons.camera.model.ScaleTypes;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.android.commons.geometry.RectangleInt;

/**
 * Holds parameters describing how an image of {@link ImageSize sourceSize} should be visually projected into display (as a {@link android.view.View} with {@link ImageSize targetSize})
 */
public class ScaledPreview {

  public final ImageSize sourceSize;
  public final ImageSize targetSize;

  /**
   * Type of scaling applied
   *
   * @see ScaleTypes
   */
  public final int scaleType;
  /**
   * Rectangle in scaled-image pixels; what it marks depends on scaleType, as set up in forView.
   */
  public final RectangleInt cropRect;
  /**
   * Factor from the rotated source size to view pixels.
   */
  public final float scale;

  /**
   * scale is unboxed, so a null Float throws NullPointerException.
   */
  public ScaledPreview(ImageSize sourceSize, ImageSize targetSize, int scaleType, RectangleInt cropRect, Float scale) {
    this.sourceSize = sourceSize;
    this.targetSize = targetSize;
    this.scaleType = scaleType;
    this.cropRect = cropRect;
    this.scale = scale;
  }

  // Scaling is computed on the rotated image size, the result keeps the unrotated source size.
  public static ScaledPreview forView(ViewGroup viewGroup, int scaleType, ImageSize imageSize, int rotation) {
    switch (scaleType) {
      case ScaleTypes.CENTER_INSIDE: {
        ImageSize rotatedSize = com.facebook.appevents.aam.c.g(imageSize, rotation);
        // The smaller ratio fits the whole image in the view; e.g. a 1080x1920 view and a
        // 1920x1080 rotated image give min(0.5625, 1.778) = 0.5625, so the scaled image is
        // 1080x607.
        float scale = Math.min((float) viewGroup.getMeasuredWidth() / rotatedSize.width, (float) viewGroup.getMeasuredHeight() / rotatedSize.height);

        int scaledWidth = (int) (rotatedSize.width * scale);
        int scaledHeight = (int) (rotatedSize.height * scale);

        // Leftover space, halved below to center the image; in the example the width padding is 0
        // and the height padding 1313, so the rectangle is (0, 656, 1080, 1263).
        int fixedPaddingWidth = Math.max(0, viewGroup.getMeasuredWidth() - scaledWidth);
        int fixedPaddingHeight = Math.max(0, viewGroup.getMeasuredHeight() - scaledHeight);
        return new ScaledPreview(
            rotatedSize,

            new ImageSize(viewGroup.getWidth(), viewGroup.getHeight()),

            ScaleTypes.CENTER_INSIDE,

            new RectangleInt(
                fixedPaddingWidth / 2,
                fixedPaddingHeight / 2,

                scaledWidth + fixedPaddingWidth / 2,
                scaledHeight + fixedPaddingHeight / 2
            ),

            scale
        ).withSource(imageSize);
      }

      case ScaleTypes.CENTER_CROP: {
        ImageSize rotatedSize = com.facebook.appevents.aam.c.g(imageSize, rotation);
        // The larger ratio makes the image cover the view; the same 1080x1920 view and 1920x1080
        // image give about 1.778 and a scaled image of 3413x1920.
        float scale = Math.max((float) viewGroup.getMeasuredWidth() / rotatedSize.width, (float) viewGroup.getMeasuredHeight() / rotatedSize.height);

        int scaledWidth = (int) (rotatedSize.width * scale);
        int scaledHeight = (int) (rotatedSize.height * scale);

        // Overflow past the view, halved so the image stays centered; here 2333 wide, giving
        // (-1166, 0, 2247, 1920), since -2333/2 truncates toward zero.
        int fixedPaddingWidth = Math.max(0, scaledWidth - viewGroup.getMeasuredWidth());
        int fixedPaddingHeight = Math.max(0, scaledHeight - viewGroup.getMeasuredHeight());
        ScaledPreview scaledPreview = new ScaledPreview(
            rotatedSize,

            new ImageSize(viewGroup.getWidth(), viewGroup.getHeight()),

            ScaleTypes.CENTER_CROP,

            new RectangleInt(
                -fixedPaddingWidth / 2,
                -fixedPaddingHeight / 2,

                scaledWidth - fixedPaddingWidth / 2,
                scaledHeight - fixedPaddingHeight / 2
            ),

            scale
        );

        // invert rectangle to get cropping coordinates using top left corner of source image.
        RectangleInt rect = scaledPreview.cropRect;
        // Right and bottom add the view's actual size, not the scaled size, so the rectangle is
        // the visible window, (1166, 0, 2246, 1920) for a 1080-wide view; its units are scaled
        // pixels, and dividing by scale gives rotated-source pixels.
        RectangleInt invertedRect = new RectangleInt(
            rect.left * -1,
            rect.top * -1,
            scaledPreview.cropRect.left * -1 + viewGroup.getWidth(),
            rect.top * -1 + viewGroup.getHeight()
        );
        // The source here is imageSize directly, and the intermediate object is dropped.
        return new ScaledPreview(
            imageSize,
            scaledPreview.targetSize,
            ScaleTypes.CENTER_CROP,
            invertedRect,
            scaledPreview.scale
        );
      }

      default:
        // Any other value, such as 0, ends here.
        throw new IllegalArgumentException(String.format("Invalid scale type: %s", ScaleTypes.nameOf(scaleType)));
    }
  }

  /**
   * Returns a new instance; this one is unchanged because every field is final.
   */
  public ScaledPreview withSource(ImageSize sourceSize) {
    return new ScaledPreview(sourceSize, targetSize, scaleType, cropRect, scale);
  }

  /**
   * Equality covers scale, sourceSize, scaleType and the four rectangle edges; targetSize is not
   * compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScaledPreview that = (ScaledPreview) o;
    if (Float.compare(that.scale, scale) != 0) {
      return false;
    }
    if (!sourceSize.equals(that.sourceSize)) {
      return false;
    }
    if (scaleType != that.scaleType) {
      return false;
    }
    if (cropRect.left != that.cropRect.left) {
      return false;
    }
    if (cropRect.right != that.cropRect.right) {
      return false;
    }
    if (cropRect.bottom != that.cropRect.bottom) {
      return false;
    }
    return cropRect.top == that.cropRect.top;
  }

  @Override
  public int hashCode() {
    int result = sourceSize.hashCode();
    result = 31 * result + m0.d(scaleType);
    result = 31 * result + cropRect.left;
    result = 31 * result + cropRect.right;
    result = 31 * result + cropRect.top;
    result = 31 * result + cropRect.bottom;
    // Both +0.0f and -0.0f hash to 0, while equals, through Float.compare, treats them as
    // different.
    result = 31 * result + (scale != +0.0f ? Float.floatToIntBits(scale) : 0);
    return result;
  }
}
