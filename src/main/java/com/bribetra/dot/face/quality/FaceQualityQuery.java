/*
 * Immutable top-level request saying which face quality sections to compute, with one sub-query
 * each for image quality, head pose, wearables and expression. Its Builder is the root of a fluent
 * chain. Each start method opens a child builder bound to this one, and the child's end() stores
 * its sub-query back into the matching field and returns this builder. build() then assembles the
 * four current values.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;


public final class FaceQualityQuery {
    private final FaceImageQualityQuery imageQuality;

    private final HeadPoseQuery headPose;

    private final WearablesQuery wearables;

    private final ExpressionQuery expression;

    private FaceQualityQuery(FaceImageQualityQuery imageQuality, HeadPoseQuery headPose, WearablesQuery wearables, ExpressionQuery expression) {
        this.imageQuality = imageQuality;
        this.headPose = headPose;
        this.wearables = wearables;
        this.expression = expression;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public FaceQualityQuery(FaceImageQualityQuery imageQuality, HeadPoseQuery headPose, WearablesQuery wearables, ExpressionQuery expression, FaceQualityQueryMarker marker) {
        this(imageQuality, headPose, wearables, expression);
    }

    public ExpressionQuery getExpression() {
        return this.expression;
    }

    public HeadPoseQuery getHeadPose() {
        return this.headPose;
    }

    public FaceImageQualityQuery getImageQuality() {
        return this.imageQuality;
    }

    public WearablesQuery getWearables() {
        return this.wearables;
    }

    public static final class Builder {
        /**
         * Each section stays null unless its child builder is ended, so an unrequested section
         * reaches the built query as null.
         */
        private FaceImageQualityQuery imageQuality;

        private HeadPoseQuery headPose;

        private WearablesQuery wearables;

        private ExpressionQuery expression;

        public Builder() {
        }

        /**
         * Reads the fields at call time, so a child builder that was started but never ended
         * contributes nothing, and the builder can be reused to build further queries.
         */
        public FaceQualityQuery build() {
            return new FaceQualityQuery(this.imageQuality, this.headPose, this.wearables, this.expression);
        }

        /**
         * Example: new
         * Builder().startExpression().startEyes().checkLeftEye().end().checkMouth().end().build()
         * sets expression to a query with the left eye and mouth on. Starting a section again and
         * ending it replaces the earlier sub-query.
         */
        public ExpressionQuery.Builder<Builder> startExpression() {
            return new ExpressionQuery.Builder<Builder>(this, new Consumer<ExpressionQuery>() {
                @Override
                public void accept(ExpressionQuery expression) {
                    Builder.this.expression = expression;
                }
            });
        }

        public HeadPoseQuery.Builder<Builder> startHeadPose() {
            return new HeadPoseQuery.Builder<Builder>(this, new Consumer<HeadPoseQuery>() {
                @Override
                public void accept(HeadPoseQuery headPose) {
                    Builder.this.headPose = headPose;
                }
            });
        }

        public FaceImageQualityQuery.Builder<Builder> startImageQuality() {
            return new FaceImageQualityQuery.Builder<Builder>(this, new Consumer<FaceImageQualityQuery>() {
                @Override
                public void accept(FaceImageQualityQuery imageQuality) {
                    Builder.this.imageQuality = imageQuality;
                }
            });
        }

        public WearablesQuery.Builder<Builder> startWearables() {
            return new WearablesQuery.Builder<Builder>(this, new Consumer<WearablesQuery>() {
                @Override
                public void accept(WearablesQuery wearables) {
                    Builder.this.wearables = wearables;
                }
            });
        }
    }
}
