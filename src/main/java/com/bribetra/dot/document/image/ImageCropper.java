/*
 * cropImage checks the image, converts the region's fractions to pixel offsets and sizes, and
 * copies the source pixels into native memory. The connector's OCR engine then writes the crop
 * into a fresh native buffer, which is read back as a new BgraRawImage. A SamNativeException from
 * the native steps is rethrown as SamException.
 */
package com.bribetra.dot.document.image;

import com.facebook.appevents.e;
import com.bribetra.sam.ocr.connector.image.NativeImages;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.sam.ocr.connector.OcrEngine;
import com.bribetra.sam.ocr.connector.SamException;
import com.bribetra.sam.ocr.connector.dto.RawImage;
import com.bribetra.sam.ocr.connector.jnawrapper.SamLibrary;
import com.bribetra.sam.ocr.connector.jnawrapper.SamNativeException;
import com.bribetra.sam.ocr.connector.jnawrapper.SamWrapper;
import com.bribetra.sam.ocr.connector.jnawrapper.struct.NativeImage;
import com.sun.jna.Memory;

/**
 * Crops a normalized region of a BGRA image with the SAM native library.
 */
public class ImageCropper implements ImageProcessor {

    public final e connector;

    public ImageCropper(final e connector, final Object logger) {
        this.connector = connector;
    }

    /**
     * normalizedRectangle holds 0–1 fractions of the source size and is not null-checked. The
     * result is a new BgraRawImage holding the cropped BGRA pixels.
     */
    public BgraRawImage cropImage(final BgraRawImage bgraRawImage, final RectangleDouble normalizedRectangle) {
        if (bgraRawImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }

        final ImageSize imageSize = (ImageSize) bgraRawImage.size;
        final int width = imageSize.width;
        final int height = imageSize.height;
        final byte[] imageBytes = (byte[]) bgraRawImage.bytes;

        if (width <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (height <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }
        if (imageBytes == null) {
            throw new IllegalArgumentException("'bytes' must not be null");
        }
        // Four bytes per pixel, so a 640×480 image needs exactly 1,228,800 bytes.
        if (imageBytes.length != width * height * 4) {
            throw new IllegalArgumentException("'bytes.length' must equals 'width * height * 4'");
        }

        // Convert the normalized rectangle to pixel coordinates of the source image
        final int cropX = (int) Math.round(normalizedRectangle.left * imageSize.width);
        // Example: a 1000×800 image with left 0.1, top 0.2, right 0.6 and bottom 0.7 gives x 100,
        // y 160, width 500 and height 400.
        final int cropY = (int) Math.round(normalizedRectangle.top * imageSize.height);
        final int cropWidth = (int) Math.round((normalizedRectangle.right - normalizedRectangle.left) * imageSize.width);
        final int cropHeight = (int) Math.round((normalizedRectangle.bottom - normalizedRectangle.top) * imageSize.height);

        // A region under half a pixel wide, or with right left of left, rounds to zero or less and
        // is rejected here before any native call.
        if (cropWidth <= 0) {
            throw new IllegalArgumentException("'width' must not be <= 0");
        }
        if (cropHeight <= 0) {
            throw new IllegalArgumentException("'height' must not be <= 0");
        }

        final OcrEngine ocrEngine = (OcrEngine) connector.n;

        final RawImage result;
        try {
            // The source pixels are copied into native memory of the same length for the native
            // call.
            final Memory sourceMemory = new Memory(imageBytes.length);
            sourceMemory.write(0L, imageBytes, 0, imageBytes.length);

            final NativeImage source = new NativeImage();
            source.width = width;
            source.height = height;
            source.imageArray = sourceMemory;

            final NativeImage target = new NativeImage();
            target.width = cropWidth;
            target.height = cropHeight;
            // The target buffer holds four bytes per pixel of the requested crop size.
            target.imageArray = new Memory(cropWidth * cropHeight * 4L);

            // The native status goes to checkError; a SamNativeException raised in this block is
            // rethrown as SamException.
            SamWrapper.checkError(((SamLibrary) ocrEngine.wrapper.target).samCropC(source, cropX, cropY, target, 1.0, 0));
            result = NativeImages.toRawImage(target);
        } catch (final SamNativeException exception) {
            throw new SamException(exception);
        }

        // The output size comes from the image the native call returned, not from cropWidth and
        // cropHeight.
        return new BgraRawImage(new ImageSize(result.width, result.height), result.bytes);
    }

}
