/*
 * Immutable request naming which wearables to check, glasses and mask, one boolean each. Its
 * Builder is opened by a parent builder, such as FaceQualityQuery.Builder.startWearables.
 * checkGlasses and checkMask only set flags to true, and end() builds the query, passes it through
 * the parent's consumer and returns the parent.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;

public final class WearablesQuery {
    private final boolean glasses;

    private final boolean mask;

    /**
     * Glasses comes first; both are booleans, so swapped arguments still compile.
     */
    private WearablesQuery(boolean glasses, boolean mask) {
        this.glasses = glasses;
        this.mask = mask;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public WearablesQuery(boolean glasses, boolean mask, WearablesQueryMarker marker) {
        this(glasses, mask);
    }

    public boolean isGlasses() {
        return this.glasses;
    }

    public boolean isMask() {
        return this.mask;
    }

    public static final class Builder<PARENT> {
        private final PARENT parentBuilder;

        private final Consumer<WearablesQuery> parentBuilderSetter;

        private boolean glasses;

        private boolean mask;

        public Builder(PARENT parentBuilder, Consumer<WearablesQuery> parentBuilderSetter) {
            this.parentBuilder = parentBuilder;
            this.parentBuilderSetter = parentBuilderSetter;
        }

        private WearablesQuery build() {
            return new WearablesQuery(this.glasses, this.mask);
        }

        public Builder<PARENT> checkGlasses() {
            this.glasses = true;
            return this;
        }

        public Builder<PARENT> checkMask() {
            this.mask = true;
            return this;
        }

        /**
         * Example: checkMask().end() delivers glasses false and mask true; unchecked flags keep
         * their false default.
         */
        public PARENT end() {
            this.parentBuilderSetter.accept(this.build());
            return this.parentBuilder;
        }
    }
}
