package com.bribetra.dot.face.image;

import androidx.camera.core.ImageProxy;

import com.bribetra.dot.face.dto.CapturedFrame;

/**
 * Turns a camera frame into the CapturedFrame form used for face processing.
 */
public interface ImageConverter {

    /**
     * Converts {@link ImageProxy} to {@link CapturedFrame}
     */
    CapturedFrame convert(ImageProxy imageProxy);
}
