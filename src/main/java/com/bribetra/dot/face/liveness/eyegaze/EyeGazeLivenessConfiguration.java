package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.android.commons.camera.CameraConfiguration;
import com.bribetra.android.commons.camera.CameraFacing;
import com.bribetra.android.commons.camera.ScaleType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Immutable settings for one eye-gaze liveness session, created only through Builder. It is
 * Serializable so it can travel in the fragment's arguments. The segments list is stored as the
 * reference passed to the Builder.
 */
public final class EyeGazeLivenessConfiguration implements Serializable {

    /**
     * How the dot moves between segments. The fragment ignores this and shows a single static dot
     * when power save is on or the system animator duration scale is 0.
     */
    public enum TransitionType {
        MOVE,
        FADE
    }

    private final CameraConfiguration cameraConfiguration;
    private final double minFaceSizeRatio;
    private final double maxFaceSizeRatio;
    private final double proximityTolerance;
    private final List<Segment> segments;
    private final int minValidSegmentCount;
    private final TransitionType transitionType;

    private EyeGazeLivenessConfiguration(final CameraConfiguration cameraConfiguration, final double minFaceSizeRatio, final double maxFaceSizeRatio, final double proximityTolerance, final List<Segment> segments, final int minValidSegmentCount, final TransitionType transitionType) {
        this.cameraConfiguration = cameraConfiguration;
        this.minFaceSizeRatio = minFaceSizeRatio;
        this.maxFaceSizeRatio = maxFaceSizeRatio;
        this.proximityTolerance = proximityTolerance;
        this.segments = segments;
        this.minValidSegmentCount = minValidSegmentCount;
        this.transitionType = transitionType;
    }

    /**
     * Gets the camera configuration. Uses the front camera and defines image analysis max resolution.
     *
     * @return The camera configuration.
     */
    public CameraConfiguration getCameraConfiguration() {
        return cameraConfiguration;
    }

    /**
     * @return The max (closest) face size ratio. By default set to 0.3.
     */
    public double getMaxFaceSizeRatio() {
        return maxFaceSizeRatio;
    }

    /**
     * @return The min (farthest) face size ratio. By default set to 0.1.
     */
    public double getMinFaceSizeRatio() {
        return minFaceSizeRatio;
    }

    /**
     * Returns the minimum number of valid segments required for the session to be marked successful.
     *
     * @return The minimum valid segments count.
     */
    public int getMinValidSegmentCount() {
        return minValidSegmentCount;
    }

    /**
     * Returns the proximity tolerance.
     *
     * @return The proximity tolerance.
     */
    public double getProximityTolerance() {
        return proximityTolerance;
    }

    /**
     * Returns the gaze segments.
     *
     * @return The gaze segments.
     */
    public List<Segment> getSegments() {
        return segments;
    }

    /**
     * Returns the transition type.
     *
     * @return The transition type.
     */
    public TransitionType getTransitionType() {
        return transitionType;
    }

    public static final class Builder {

        /**
         * Defaults used by build() for any setter that was never called.
         */
        private static final double DEFAULT_MIN_FACE_SIZE_RATIO = 0.1;
        private static final double DEFAULT_MAX_FACE_SIZE_RATIO = 0.3;
        private static final double DEFAULT_PROXIMITY_TOLERANCE = 0.5;
        private static final int DEFAULT_MIN_VALID_SEGMENT_COUNT = 4;
        /**
         * Analysis frames are capped at 960x720. build() always uses the front camera with FIT
         * scaling, and no setter changes either.
         */
        private static final CameraConfiguration.Resolution IMAGE_ANALYSIS_MAX_RESOLUTION = new CameraConfiguration.Resolution(960, 720);
        private static final TransitionType DEFAULT_TRANSITION_TYPE = TransitionType.MOVE;

        private final List<Segment> segments;

        /**
         * Boxed so that null means "not set", which lets build() tell an explicit value from a
         * default.
         */
        private Double minFaceSizeRatio;
        private Double maxFaceSizeRatio;
        private Double proximityTolerance;
        private Integer minValidSegmentCount;
        private TransitionType transitionType;

        /**
         * Segments are required, and null throws NullPointerException at once. An empty list is
         * not rejected here.
         */
        public Builder(List<Segment> segments) {
            super();

            Objects.requireNonNull(segments);
            this.segments = segments;
        }

        /**
         * Each call returns a new configuration, so the builder can be reused. Nothing is
         * range-checked here. A minFaceSizeRatio that is too low is only rejected by the analyzer
         * on its first analysed frame.
         */
        public EyeGazeLivenessConfiguration build() {
            final CameraConfiguration cameraConfiguration = new CameraConfiguration(CameraFacing.FRONT, ScaleType.FIT, IMAGE_ANALYSIS_MAX_RESOLUTION);
            return new EyeGazeLivenessConfiguration(cameraConfiguration, minFaceSizeRatio != null ? minFaceSizeRatio : DEFAULT_MIN_FACE_SIZE_RATIO, maxFaceSizeRatio != null ? maxFaceSizeRatio : DEFAULT_MAX_FACE_SIZE_RATIO, proximityTolerance != null ? proximityTolerance : DEFAULT_PROXIMITY_TOLERANCE, segments, minValidSegmentCount != null ? minValidSegmentCount : DEFAULT_MIN_VALID_SEGMENT_COUNT, transitionType == null ? DEFAULT_TRANSITION_TYPE : transitionType);
        }

        /**
         * @param maxFaceSizeRatio The max (closest) face size ratio.
         */
        public Builder maxFaceSizeRatio(final double maxFaceSizeRatio) {
            this.maxFaceSizeRatio = maxFaceSizeRatio;
            return this;
        }

        /**
         * @param minFaceSizeRatio The min (farthest) face size ratio.
         */
        public Builder minFaceSizeRatio(final double minFaceSizeRatio) {
            this.minFaceSizeRatio = minFaceSizeRatio;
            return this;
        }

        /**
         * Sets the minimum number of valid segments required for successful session.
         *
         * @param minValidSegmentCount the minimum valid segments count
         * @return The builder instance for method chaining.
         */
        public Builder minValidSegmentCount(final int minValidSegmentCount) {
            this.minValidSegmentCount = minValidSegmentCount;
            return this;
        }

        /**
         * Sets the proximity tolerance.
         *
         * @param proximityTolerance proximity tolerance.
         * @return The builder instance for method chaining.
         */
        public Builder proximityTolerance(final double proximityTolerance) {
            this.proximityTolerance = proximityTolerance;
            return this;
        }

        /**
         * Sets the transition type between segments.
         *
         * @param transitionType value of transition type between segments.
         * @return The builder instance for method chaining.
         */
        public Builder transitionType(final TransitionType transitionType) {
            // Null is rejected here rather than silently falling back to MOVE in build().
            Objects.requireNonNull(transitionType);
            this.transitionType = transitionType;
            return this;
        }

    }

}
