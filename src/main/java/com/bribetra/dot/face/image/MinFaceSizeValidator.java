package com.bribetra.dot.face.image;

import com.bribetra.android.commons.image.ImageSize;

/**
 * Checks a minimal face size in pixels against the image it applies to.
 */
public interface MinFaceSizeValidator {

    /**
     * Validates minimal face size.
     *
     * @param minFaceSize Minimal face size.
     * @param imageSize Image size.
     * @throws IllegalArgumentException if {@code minFaceSize} is invalid.
     */
    void validate(int minFaceSize, ImageSize imageSize);

    /** The analyzers' check: a face size must be positive and fit the shorter side of the image. */
    MinFaceSizeValidator DEFAULT = (minFaceSize, imageSize) -> {
        if (minFaceSize <= 0 || minFaceSize > Math.min(imageSize.width, imageSize.height)) {
            throw new IllegalArgumentException("Invalid minimal face size " + minFaceSize + " for image " + imageSize.width + "x" + imageSize.height);
        }
    };
}
