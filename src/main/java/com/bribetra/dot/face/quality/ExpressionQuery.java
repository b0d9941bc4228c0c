/*
 * Immutable request naming which expression parts to check: an optional eyes sub-query and a mouth
 * flag. Its nested Builder is opened from a parent builder. startEyes opens a child eyes builder,
 * and each end() call builds the current state, passes it upward through a consumer, then returns
 * the parent so a fluent chain can continue.
 */
package com.bribetra.dot.face.quality;

import androidx.core.util.Consumer;

public final class ExpressionQuery {
    private final EyesExpressionQuery eyes;

    private final boolean mouth;

    private ExpressionQuery(EyesExpressionQuery eyes, boolean mouth) {
        this.eyes = eyes;
        this.mouth = mouth;
    }

    // The last argument is unused; it only tells this constructor apart from the private one.
    public ExpressionQuery(EyesExpressionQuery eyes, boolean mouth, ExpressionQueryMarker marker) {
        this(eyes, mouth);
    }

    public EyesExpressionQuery getEyes() {
        return this.eyes;
    }

    public boolean isMouth() {
        return this.mouth;
    }

    public static final class Builder<PARENT> {
        private final PARENT parentBuilder;

        private final Consumer<ExpressionQuery> parentBuilderSetter;

        /**
         * Stays null unless a child eyes builder is ended; a later ended child replaces it.
         */
        private EyesExpressionQuery eyes;

        /**
         * False until checkMouth is called; the builder offers no way to clear it.
         */
        private boolean mouth;

        public Builder(PARENT parentBuilder, Consumer<ExpressionQuery> parentBuilderSetter) {
            this.parentBuilder = parentBuilder;
            this.parentBuilderSetter = parentBuilderSetter;
        }

        private ExpressionQuery build() {
            return new ExpressionQuery(this.eyes, this.mouth);
        }

        public EyesExpressionQuery.Builder<Builder<PARENT>> startEyes() {
            return new EyesExpressionQuery.Builder<Builder<PARENT>>(this, new Consumer<EyesExpressionQuery>() {
                @Override
                public void accept(EyesExpressionQuery eyes) {
                    Builder.this.eyes = eyes;
                }
            });
        }

        public Builder<PARENT> checkMouth() {
            this.mouth = true;
            return this;
        }

        /**
         * Builds a fresh query on every call, so calling end twice hands the parent two separate
         * but equal queries.
         */
        public PARENT end() {
            this.parentBuilderSetter.accept(this.build());
            return this.parentBuilder;
        }
    }
}
