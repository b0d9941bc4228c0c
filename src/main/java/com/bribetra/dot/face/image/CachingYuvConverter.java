/*
 * Turns camera ImageProxy frames into YUV CapturedFrames and reuses one ScaledPreview across
 * frames. Each frame goes through the source converter. The cropper is rebuilt only when none
 * exists or the frame's ImageSize is not the same object as its source size. It covers the whole
 * frame at scale 1.
 */
package com.bribetra.dot.face.image;

import androidx.camera.core.ImageProxy;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.geometry.RectangleInt;
import com.bribetra.android.commons.image.ImageFrame;
import com.bribetra.android.commons.image.ImageProxyConverter;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.android.commons.image.legacy.LegacyImageFormat;
import com.bribetra.dot.face.dto.CapturedFrame;

/**
 * Caches {@link ScaledPreview} based on {@link ImageSize} of processed frames
 */
public class CachingYuvConverter implements ImageConverter {

    public final com.bribetra.android.commons.image.ImageConverter source;
    public ScaledPreview cachedFrameCropper;

    public CachingYuvConverter(
            com.bribetra.android.commons.image.ImageConverter source,
            Object unboundUseCaseObserver) {
        // The observer argument is not stored.
        this.source = source;
    }

    @Override
    public CapturedFrame convert(ImageProxy imageProxy) {
        // Throws ClassCastException unless source is an ImageProxyConverter.
        ImageFrame imageFrame = ((ImageProxyConverter) source).convert(imageProxy);

        ImageSize imageSize = imageFrame.size;

        if (cachedFrameCropper == null || cachedFrameCropper.sourceSize != imageSize){
            cachedFrameCropper = new ScaledPreview(
                    imageSize,
                    null,
                    1,
                    new RectangleInt(0, 0, imageSize.width, imageSize.height),
                    Float.valueOf(1.0F));
        }

        // The rotation is passed on in degrees, taken from the converted frame.
        return new CapturedFrame(imageFrame.bytes, cachedFrameCropper, imageFrame.rotation.getDegrees(), LegacyImageFormat.YUV);
    }
}
