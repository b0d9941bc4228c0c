/*
 * Holds the settings a face auto-capture session runs with: the camera setup, the accepted range
 * of face size ratios, whether a confirmation animation plays before the result is delivered, and
 * the quality attributes to check. Instances come only from the nested Builder, since the
 * constructor is private, and build() fills every value left unset with a default. The class is
 * Serializable so it can be put in fragment arguments, where FaceAutoCaptureFragment reads it back
 * in onCreate.
 */
package com.bribetra.dot.face.autocapture;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.ScaleType;
import com.bribetra.dot.face.autocapture.quality.MatchingQualityProvider;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

public final class FaceAutoCaptureConfiguration implements Serializable {

    /**
     * Always built by Builder.build() from the chosen facing and preview scale type plus the fixed
     * analysis resolution.
     */
    private final CameraConfiguration cameraConfiguration;

    /**
     * Lower bound of the face size ratio, 0.1 unless set; the fragment passes it unchanged to its
     * analyzer together with the upper bound.
     */
    private final double minFaceSizeRatio;

    private final double maxFaceSizeRatio;

    private final boolean checkAnimationEnabled;

    /**
     * Held by reference: either the set given to the builder or the shared default set, with no
     * copy made.
     */
    private final Set<QualityAttribute> qualityAttributes;

    private FaceAutoCaptureConfiguration(final CameraConfiguration cameraConfiguration, final double minFaceSizeRatio, final double maxFaceSizeRatio, final boolean checkAnimationEnabled, final Set<QualityAttribute> qualityAttributes) {
        this.cameraConfiguration = cameraConfiguration;
        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.checkAnimationEnabled = checkAnimationEnabled;
        this.qualityAttributes = qualityAttributes;
    }

    public CameraConfiguration getCameraConfiguration() {
        return cameraConfiguration;
    }

    public double getMaxFaceSizeRatio() {
        return maxFaceSizeRatio;
    }

    public double getMinFaceSizeRatio() {
        return minFaceSizeRatio;
    }

    public Set<QualityAttribute> getQualityAttributes() {
        return qualityAttributes;
    }

    public boolean isCheckAnimationEnabled() {
        return checkAnimationEnabled;
    }

    /**
     * Builder for {@link FaceAutoCaptureConfiguration}.
     */
    public static final class Builder {

        /**
         * Every configuration gets this 960 x 720 analysis resolution, because the builder offers
         * no setter for it.
         */
        private static final CameraConfiguration.Resolution IMAGE_ANALYSIS_MAX_RESOLUTION = new CameraConfiguration.Resolution(960, 720);

        private static final double DEFAULT_MIN_FACE_SIZE_RATIO = 0.1d;

        private static final double DEFAULT_MAX_FACE_SIZE_RATIO = 0.3d;

        private static final boolean DEFAULT_CHECK_ANIMATION_ENABLED = false;

        private static final CameraFacing DEFAULT_CAMERA_FACING = CameraFacing.FRONT;

        private static final ScaleType DEFAULT_CAMERA_PREVIEW_SCALE_TYPE = ScaleType.FIT;

        /**
         * Computed once when the class loads, and shared by every configuration that leaves the
         * attributes unset.
         */
        private static final Set<QualityAttribute> DEFAULT_QUALITY_ATTRIBUTES = new MatchingQualityProvider().getQualityAttributes();

        /**
         * Boxed fields so that null means "not set"; build() replaces each null with the matching
         * default.
         */
        private Double minFaceSizeRatio;

        private Double maxFaceSizeRatio;

        private Boolean checkAnimationEnabled;

        private CameraFacing cameraFacing;

        private ScaleType cameraPreviewScaleType;

        private Set<QualityAttribute> qualityAttributes;

        /**
         * The builder is not reset, so it can build again. Example: after only
         * minFaceSizeRatio(0.15) the result has min 0.15, max 0.3, front camera, FIT preview, no
         * animation and the default quality attributes.
         */
        public FaceAutoCaptureConfiguration build() {
            final CameraConfiguration cameraConfiguration = new CameraConfiguration(
                    Optional.ofNullable(cameraFacing).orElse(DEFAULT_CAMERA_FACING),
                    Optional.ofNullable(cameraPreviewScaleType).orElse(DEFAULT_CAMERA_PREVIEW_SCALE_TYPE),
                    IMAGE_ANALYSIS_MAX_RESOLUTION
            );

            return new FaceAutoCaptureConfiguration(
                    cameraConfiguration,
                    Optional.ofNullable(minFaceSizeRatio).orElse(DEFAULT_MIN_FACE_SIZE_RATIO),
                    Optional.ofNullable(maxFaceSizeRatio).orElse(DEFAULT_MAX_FACE_SIZE_RATIO),
                    Optional.ofNullable(checkAnimationEnabled).orElse(DEFAULT_CHECK_ANIMATION_ENABLED),
                    Optional.ofNullable(qualityAttributes).orElse(DEFAULT_QUALITY_ATTRIBUTES)
            );
        }

        public Builder cameraFacing(final CameraFacing cameraFacing) {
            // A null argument fails here with NullPointerException, so the default can only come
            // from never calling the setter.
            this.cameraFacing = Objects.requireNonNull(cameraFacing);
            return this;
        }

        public Builder cameraPreviewScaleType(final ScaleType cameraPreviewScaleType) {
            this.cameraPreviewScaleType = Objects.requireNonNull(cameraPreviewScaleType);
            return this;
        }

        /**
         * Sets whether a confirmation animation is played before the capture result is delivered.
         *
         * @param checkAnimationEnabled flag indicating if the confirmation animation should be played.
         */
        public Builder checkAnimationEnabled(final boolean checkAnimationEnabled) {
            this.checkAnimationEnabled = checkAnimationEnabled;
            return this;
        }

        public Builder maxFaceSizeRatio(final double maxFaceSizeRatio) {
            this.maxFaceSizeRatio = maxFaceSizeRatio;
            return this;
        }

        public Builder minFaceSizeRatio(final double minFaceSizeRatio) {
            this.minFaceSizeRatio = minFaceSizeRatio;
            return this;
        }

        public Builder qualityAttributes(Set<QualityAttribute> qualityAttributes) {
            // The set itself is stored, not copied, so later changes to it are seen by
            // configurations built from this builder.
            this.qualityAttributes = Objects.requireNonNull(qualityAttributes);
            return this;
        }
    }
}
