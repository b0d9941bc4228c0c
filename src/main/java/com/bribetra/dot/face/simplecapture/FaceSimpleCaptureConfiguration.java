package com.bribetra.dot.face.simplecapture;

import androidx.annotation.NonNull;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.ScaleType;

import java.io.Serializable;
import java.util.Objects;

/**
 * FaceSimpleCaptureConfiguration defines custom configuration for {@link FaceSimpleCaptureFragment}.
 */
public final class FaceSimpleCaptureConfiguration implements Serializable {

    /**
     * This object travels in fragment arguments as a Serializable, so the camera configuration
     * must be serializable too.
     */
    private final CameraConfiguration cameraConfiguration;

    /**
     * Neither ratio is range-checked, and min is never compared with max.
     */
    private final double minFaceSizeRatio;

    private final double maxFaceSizeRatio;

    private FaceSimpleCaptureConfiguration(@NonNull final CameraConfiguration cameraConfiguration,
                                           final double minFaceSizeRatio,
                                           final double maxFaceSizeRatio) {
        this.cameraConfiguration = cameraConfiguration;
        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
    }

    /**
     * Provides the camera configuration.
     * @return Camera configuration
     */
    @NonNull
    public CameraConfiguration getCameraConfiguration() {
        return cameraConfiguration;
    }

    /**
     * Provides the maximum face size ratio.
     * @return maximum face size ratio
     */
    public double getMaxFaceSizeRatio() {
        return maxFaceSizeRatio;
    }

    /**
     * Provides the minimum face size ratio.
     * @return minimum face size ratio
     */
    public double getMinFaceSizeRatio() {
        return minFaceSizeRatio;
    }

    /**
     * FaceSimpleCaptureConfiguration builder
     */
    public static final class Builder {

        private static final double DEFAULT_MIN_FACE_SIZE_RATIO = 0.1;

        private static final double DEFAULT_MAX_FACE_SIZE_RATIO = 0.3;

        /**
         * Maximum resolution used for image analysis.
         */
        private static final CameraConfiguration.Resolution IMAGE_ANALYSIS_MAX_RESOLUTION = new CameraConfiguration.Resolution(960, 720);

        private static final CameraFacing DEFAULT_CAMERA_FACING = CameraFacing.FRONT;

        private static final ScaleType DEFAULT_CAMERA_PREVIEW_SCALE_TYPE = ScaleType.FIT;

        /**
         * Builder fields stay null until set. build() swaps nulls for defaults, so a fresh builder
         * gives front camera, FIT scaling, and ratios 0.1 and 0.3.
         */
        private CameraFacing cameraFacing;

        private ScaleType cameraPreviewScaleType;

        /**
         * The ratios are boxed so that null means "not set", which stays distinct from any
         * explicit value, including 0.0.
         */
        private Double minFaceSizeRatio;

        private Double maxFaceSizeRatio;

        /**
         * Builds an FaceSimpleCaptureConfiguration instance with properties provided using the builder.
         * @return FaceSimpleCaptureConfiguration instance built with properties provided using the
         * builder
         */
        @NonNull
        public FaceSimpleCaptureConfiguration build() {
            final CameraFacing facing;
            if (cameraFacing == null) {
               facing = DEFAULT_CAMERA_FACING;
            } else {
               facing = cameraFacing;
            }

            final ScaleType previewScaleType;
            if (cameraPreviewScaleType == null) {
                previewScaleType = DEFAULT_CAMERA_PREVIEW_SCALE_TYPE;
            } else {
                previewScaleType = cameraPreviewScaleType;
            }

            // The analysis resolution is always capped at 960x720 and cannot be changed through
            // this builder. build() leaves the builder unchanged, so it can be reused.
            return new FaceSimpleCaptureConfiguration(
                    new CameraConfiguration(facing, previewScaleType, IMAGE_ANALYSIS_MAX_RESOLUTION),
                    minFaceSizeRatio != null ? minFaceSizeRatio : DEFAULT_MIN_FACE_SIZE_RATIO,
                    maxFaceSizeRatio != null ? maxFaceSizeRatio : DEFAULT_MAX_FACE_SIZE_RATIO
            );
        }

        /**
         * Configures the camera to use for video capture.
         * @param cameraFacing Camera facing to be used for video capture
         * @return Builder with camera facing configured
         */
        @NonNull
        public Builder cameraFacing(@NonNull final CameraFacing cameraFacing) {
            // Null is rejected here, so in build() a null field can only mean "not set".
            Objects.requireNonNull(cameraFacing);
            this.cameraFacing = cameraFacing;
            return this;
        }

        /**
         * Controls the way preview image is scaled.
         * @param cameraPreviewScaleType Camera preview scale type
         * @return Builder with camera preview scale type configured
         */
        @NonNull
        public Builder cameraPreviewScaleType(@NonNull final ScaleType cameraPreviewScaleType) {
            Objects.requireNonNull(cameraPreviewScaleType);
            this.cameraPreviewScaleType = cameraPreviewScaleType;
            return this;
        }

        /**
         * Configures the maximum face size ratio.
         * @param maxFaceSizeRatio maximum face size ratio
         * @return Builder with maximum face size ratio configured
         */
        @NonNull
        public Builder maxFaceSizeRatio(final double maxFaceSizeRatio) {
            // Any double is accepted as given, including NaN or negative values.
            this.maxFaceSizeRatio = maxFaceSizeRatio;
            return this;
        }

        /**
         * Configures the minimum face size ratio.
         * @param minFaceSizeRatio minimum face size ratio
         * @return Builder with minimum face size ratio configured
         */
        @NonNull
        public Builder minFaceSizeRatio(final double minFaceSizeRatio) {
            this.minFaceSizeRatio = minFaceSizeRatio;
            return this;
        }
    }
}
