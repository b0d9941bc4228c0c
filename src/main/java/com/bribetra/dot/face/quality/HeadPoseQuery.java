/*
 * Immutable request naming which head rotation results to compute, one boolean each for roll, yaw
 * and pitch. Its Builder is opened by a parent builder, such as
 * FaceQualityQuery.Builder.startHeadPose. The check methods set flags to true, and end() builds
 * the query, hands it to the parent's consumer and returns the parent.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;

public final class HeadPoseQuery {
    private final boolean roll;

    private final boolean yaw;

    private final boolean pitch;

    private HeadPoseQuery(boolean roll, boolean yaw, boolean pitch) {
        this.roll = roll;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public HeadPoseQuery(boolean roll, boolean yaw, boolean pitch, HeadPoseQueryMarker marker) {
        this(roll, yaw, pitch);
    }

    public boolean isPitch() {
        return this.pitch;
    }

    public boolean isRoll() {
        return this.roll;
    }

    public boolean isYaw() {
        return this.yaw;
    }

    public static final class Builder<PARENT> {
        private final PARENT parentBuilder;

        private final Consumer<HeadPoseQuery> parentBuilderSetter;

        /**
         * All three flags start false and can only be turned on.
         */
        private boolean roll;

        private boolean yaw;

        private boolean pitch;

        public Builder(PARENT parentBuilder, Consumer<HeadPoseQuery> parentBuilderSetter) {
            this.parentBuilder = parentBuilder;
            this.parentBuilderSetter = parentBuilderSetter;
        }

        private HeadPoseQuery build() {
            return new HeadPoseQuery(this.roll, this.yaw, this.pitch);
        }

        public Builder<PARENT> checkPitch() {
            this.pitch = true;
            return this;
        }

        public Builder<PARENT> checkRoll() {
            this.roll = true;
            return this;
        }

        public Builder<PARENT> checkYaw() {
            this.yaw = true;
            return this;
        }

        /**
         * Example: checkYaw().checkPitch().end() delivers roll false, yaw true and pitch true;
         * each call builds a new instance.
         */
        public PARENT end() {
            this.parentBuilderSetter.accept(this.build());
            return this.parentBuilder;
        }
    }
}
