/*
 * Immutable request naming which of the seven image quality results to compute, one boolean per
 * result, mirroring the fields of FaceImageQuality. Its nested Builder is created by a parent
 * builder, such as FaceQualityQuery.Builder.startImageQuality. Each check method turns one flag on
 * and returns the same builder, and end() builds the query, hands it to the parent's consumer and
 * returns the parent so chaining continues.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;

public final class FaceImageQualityQuery {
    private final boolean sharpness;

    private final boolean brightness;

    private final boolean contrast;

    private final boolean uniqueIntensityLevels;

    private final boolean shadow;

    private final boolean specularity;

    private final boolean backgroundUniformity;

    /**
     * Seven positional booleans in the order sharpness, brightness, contrast,
     * uniqueIntensityLevels, shadow, specularity, backgroundUniformity; swapping two compiles and
     * asks for the wrong checks.
     */
    private FaceImageQualityQuery(boolean sharpness, boolean brightness, boolean contrast, boolean uniqueIntensityLevels, boolean shadow, boolean specularity, boolean backgroundUniformity) {
        this.sharpness = sharpness;
        this.brightness = brightness;
        this.contrast = contrast;
        this.uniqueIntensityLevels = uniqueIntensityLevels;
        this.shadow = shadow;
        this.specularity = specularity;
        this.backgroundUniformity = backgroundUniformity;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public FaceImageQualityQuery(boolean sharpness, boolean brightness, boolean contrast, boolean uniqueIntensityLevels, boolean shadow, boolean specularity, boolean backgroundUniformity, Object marker) {
        // The final parameter is typed Object rather than a dedicated marker type, so any
        // reference, null included, selects this constructor.
        this(sharpness, brightness, contrast, uniqueIntensityLevels, shadow, specularity, backgroundUniformity);
    }

    public boolean isBackgroundUniformity() {
        return this.backgroundUniformity;
    }

    public boolean isBrightness() {
        return this.brightness;
    }

    public boolean isContrast() {
        return this.contrast;
    }

    public boolean isShadow() {
        return this.shadow;
    }

    public boolean isSharpness() {
        return this.sharpness;
    }

    public boolean isSpecularity() {
        return this.specularity;
    }

    public boolean isUniqueIntensityLevels() {
        return this.uniqueIntensityLevels;
    }

    public static final class Builder<PARENT> {
        private final PARENT parentBuilder;

        private final Consumer<FaceImageQualityQuery> parentBuilderSetter;

        /**
         * Every flag starts false; only its check method sets it, and none can reset it.
         */
        private boolean sharpness;

        private boolean brightness;

        private boolean contrast;

        private boolean uniqueIntensityLevels;

        private boolean shadow;

        private boolean specularity;

        private boolean backgroundUniformity;

        public Builder(PARENT parentBuilder, Consumer<FaceImageQualityQuery> parentBuilderSetter) {
            this.parentBuilder = parentBuilder;
            this.parentBuilderSetter = parentBuilderSetter;
        }

        private FaceImageQualityQuery build() {
            return new FaceImageQualityQuery(this.sharpness, this.brightness, this.contrast, this.uniqueIntensityLevels, this.shadow, this.specularity, this.backgroundUniformity);
        }

        /**
         * Calling a check method twice is harmless; the flag just stays true.
         */
        public Builder<PARENT> checkBackgroundUniformity() {
            this.backgroundUniformity = true;
            return this;
        }

        public Builder<PARENT> checkBrightness() {
            this.brightness = true;
            return this;
        }

        public Builder<PARENT> checkContrast() {
            this.contrast = true;
            return this;
        }

        public Builder<PARENT> checkShadow() {
            this.shadow = true;
            return this;
        }

        public Builder<PARENT> checkSharpness() {
            this.sharpness = true;
            return this;
        }

        public Builder<PARENT> checkSpecularity() {
            this.specularity = true;
            return this;
        }

        public Builder<PARENT> checkUniqueIntensityLevels() {
            this.uniqueIntensityLevels = true;
            return this;
        }

        /**
         * Example: checkSharpness().checkShadow().end() delivers a query with sharpness and shadow
         * true and the other five false. Each call builds a new instance from the current flags.
         */
        public PARENT end() {
            this.parentBuilderSetter.accept(this.build());
            return this.parentBuilder;
        }
    }
}
