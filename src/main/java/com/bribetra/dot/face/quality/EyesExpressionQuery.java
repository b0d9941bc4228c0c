/*
 * Immutable pair of flags telling which eyes to check for expression. Its Builder is opened by a
 * parent builder, such as ExpressionQuery.Builder.startEyes. The check methods only ever set flags
 * to true, and end() builds the query, passes it to the parent's consumer and returns the parent.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;


public final class EyesExpressionQuery {
    private final boolean rightEye;

    private final boolean leftEye;

    /**
     * The right eye comes first; since both are booleans, swapped arguments still compile.
     */
    private EyesExpressionQuery(boolean rightEye, boolean leftEye) {
        this.rightEye = rightEye;
        this.leftEye = leftEye;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public EyesExpressionQuery(boolean rightEye, boolean leftEye, EyesExpressionQueryMarker marker) {
        this(rightEye, leftEye);
    }

    public boolean isLeftEye() {
        return this.leftEye;
    }

    public boolean isRightEye() {
        return this.rightEye;
    }

    public static final class Builder<PARENT> {
        private final PARENT parentBuilder;

        private final Consumer<EyesExpressionQuery> parentBuilderSetter;

        private boolean rightEye;

        private boolean leftEye;

        public Builder(PARENT parentBuilder, Consumer<EyesExpressionQuery> parentBuilderSetter) {
            this.parentBuilder = parentBuilder;
            this.parentBuilderSetter = parentBuilderSetter;
        }

        private EyesExpressionQuery build() {
            return new EyesExpressionQuery(this.rightEye, this.leftEye);
        }

        public Builder<PARENT> checkLeftEye() {
            this.leftEye = true;
            return this;
        }

        public Builder<PARENT> checkRightEye() {
            this.rightEye = true;
            return this;
        }

        /**
         * Example: checkLeftEye().end() hands the parent a query with leftEye true and rightEye
         * false, then returns the parent builder.
         */
        public PARENT end() {
            this.parentBuilderSetter.accept(this.build());
            return this.parentBuilder;
        }
    }
}
