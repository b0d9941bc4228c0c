/*
 * Turns camera ImageProxy frames into YUV CapturedFrames that all share the ScaledPreview fixed at
 * construction, whatever the frame size.
 */
package com.bribetra.dot.face.image;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.m;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.android.commons.image.ImageFrame;
import com.bribetra.android.commons.image.ImageProxyConverter;
import com.bribetra.android.commons.image.legacy.LegacyImageFormat;
import com.bribetra.dot.face.dto.CapturedFrame;

public class LegacyYuvConverter implements ImageConverter {

    public final com.bribetra.android.commons.image.ImageConverter source;
    public final ScaledPreview frameCropper;

    public LegacyYuvConverter(
            com.bribetra.android.commons.image.ImageConverter source,
            ScaledPreview frameCropper,
            m unboundUseCaseObserver) {
        // The observer argument is kept nowhere.
        this.source = source;
        this.frameCropper = frameCropper;
    }

    @Override
    public CapturedFrame convert(ImageProxy imageProxy) {
        // The source must be an ImageProxyConverter, or the cast throws ClassCastException.
        ImageFrame converted = ((ImageProxyConverter) source).convert(imageProxy);

        // The bytes and the rotation in degrees come from the converted frame.
        return new CapturedFrame(converted.bytes, frameCropper, converted.rotation.getDegrees(), LegacyImageFormat.YUV);
    }
}
