/*
 * Turns a CapturedFrame into a BGR RgbImage. JPEG data is decoded to an ARGB_8888 Bitmap, possibly
 * downsampled, and repacked three bytes per pixel. YUV data goes to ConvertorYUV as NV21. Any
 * other format or bitmap config throws a RuntimeException.
 */
package com.bribetra.dot.face.internal.utils;

import android.graphics.Bitmap;

import com.bribetra.commons.img.RgbImage;
import com.bribetra.dot.face.dto.CapturedFrame;
import com.bribetra.dot.face.utils.ImageDecoder;
import com.bribetra.iface.ConvertorYUV;

import java.nio.ByteBuffer;

/**
 * Converts captured frames into BGR images.
 */
public class FrameConverter {

    /**
     * Converts a captured YUV or JPEG frame into a BGR image.
     *
     * @param nextFrame the captured frame
     * @return the BGR image
     */
    public static RgbImage toBgrImage(CapturedFrame nextFrame){

        RgbImage rgbImage;
        Bitmap orig;
        int width, height;

        switch (nextFrame.legacyImage) {
            case JPEG:
                // An imageSize below 0.5 selects sampled decoding, with the source width and
                // height each divided by imageSize and truncated to int. For example, 640x480 with
                // imageSize 0.25 gives 2560 and 1920. Otherwise both arguments are 0.
                double factorX = nextFrame.imageSize.doubleValue();
                if (factorX < 0.5) {
                    factorX = nextFrame.camera.sourceSize.width / nextFrame.imageSize.doubleValue();
                    double factorY = nextFrame.camera.sourceSize.height / nextFrame.imageSize.doubleValue();
                    orig = ImageDecoder.decodeSampled(nextFrame.imageData, (int) factorX, (int) factorY);
                } else {
                    orig = ImageDecoder.decodeSampled(nextFrame.imageData, 0, 0);
                }
                // The repacking loop below assumes four bytes per pixel, so any other config is
                // rejected.
                if (orig.getConfig() != Bitmap.Config.ARGB_8888) {
                    throw new RuntimeException("Wrong Bitmap format (" + orig.getConfig() + ") - expecting : " + Bitmap.Config.ARGB_8888);
                }

                // A heap buffer of getByteCount bytes has a backing array, which array() returns
                // after the copy.
                ByteBuffer bytes = ByteBuffer.allocate(orig
                        .getByteCount());
                orig.copyPixelsToBuffer(bytes);

                byte[] bytesFrom = bytes.array();
                // Each four input bytes become three output bytes. A 100x50 bitmap gives 20000
                // bytes in and 15000 out, with alpha dropped and the colour byte order reversed.
                byte[] image = new byte[bytesFrom.length / 4 * 3];
                for (int i = 0; i < bytesFrom.length / 4; i++) {
                    // ARGB_8888 pixels are copied as R, G, B, A bytes
                    image[i * 3 + 0] = bytesFrom[i * 4 + 2]; // Blue
                    image[i * 3 + 1] = bytesFrom[i * 4 + 1]; // Green
                    image[i * 3 + 2] = bytesFrom[i * 4 + 0]; // Red
                }

                width = orig.getWidth();
                height = orig.getHeight();
                rgbImage = new RgbImage(width, height, image);
                break;
            case YUV:
                // The NV21 data is converted at the camera source size, with the frame's rotation
                // passed through.
                rgbImage = ConvertorYUV.getInstance().toBgrNV21(nextFrame.imageData, nextFrame.camera.sourceSize.width, nextFrame.camera.sourceSize.height, nextFrame.rotation, false);
                break;
            default:
                throw new RuntimeException("Unsupported format: " + nextFrame.legacyImage);
        }
        return rgbImage;
    }
}
