package com.bribetra.dot.face.image;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;
import com.bribetra.android.commons.image.ImageSize;
import com.bribetra.dot.face.dto.FaceSizeLimits;
import com.bribetra.dot.face.modules.DotFaceModuleCategory;

public final class FaceImageFactory {

    private FaceImageFactory() {
    }

    /**
     Creates a FaceImage from a BgrRawImage, with a minimal face size ratio and maximal face size ratio

     @param bgrRawImage source image
     @param minFaceSizeRatio minimal face size ratio; must be between [0.0; 1.0]
     @param maxFaceSizeRatio maximal face size ratio; must be between [0.0; 1.0]
     @return FaceImage object
     */

    public static FaceImage create(BgrRawImage bgrRawImage, double minFaceSizeRatio, double maxFaceSizeRatio) {
        com.google.android.gms.common.wrappers.a.b(DotFaceModuleCategory.DETECTION);

        if (bgrRawImage == null) {
            throw new IllegalArgumentException("'bgrRawImage' must not be null");
        }
        if (Double.compare(minFaceSizeRatio, 0.0) < 0) {
            throw new IllegalArgumentException("'minFaceSizeRatio' must not be < 0.0");
        }
        // Taken with the checks before and after it, this keeps the ratios within 0.0 <= min < max
        // <= 1.0, so max is never 0.0.
        if (Double.compare(minFaceSizeRatio, maxFaceSizeRatio) >= 0) {
            throw new IllegalArgumentException("'minFaceSizeRatio' must not be >= 'maxFaceSizeRatio'");
        }
        if (Double.compare(maxFaceSizeRatio, 1.0) > 0) {
            throw new IllegalArgumentException("'maxFaceSizeRatio' must not be > 1.0");
        }

        FaceSizeLimits scaledFaceSize = com.google.android.gms.common.wrappers.a.a(bgrRawImage.getSize().width, bgrRawImage.getSize().height, minFaceSizeRatio, maxFaceSizeRatio);

        // Only the width of the scaled face size is checked as the minimal face size.
        validateMinFaceSizeSafely(scaledFaceSize.min, bgrRawImage.getSize());

        return FaceImage.of(bgrRawImage, scaledFaceSize.min, scaledFaceSize.max);
    }

    private static void validateMinFaceSize(int minFaceSize, ImageSize imageSize) {
        yb.e().validate(minFaceSize, imageSize);
    }

    /**
     * Rethrows with a message that points at minFaceSizeRatio and keeps the first error as its
     * cause.
     */
    private static void validateMinFaceSizeSafely(int minFaceSize, ImageSize imageSize) {
        try {
            validateMinFaceSize(minFaceSize, imageSize);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("'minFaceSizeRatio' is too low.", e);
        }
    }
}
