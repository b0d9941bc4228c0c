package com.bribetra.dot.face.autocapture.attributes;

/**
 * Every range keeps from <= to, as ValueRange2 requires. signedScore and angle are also symmetric
 * about zero, as SymmetricInverseMapping requires.
 */
public final class ValueRanges {

    /**
     * Range for quality scores.
     */
    public static final ValueRange2 score = new ValueRange2(0, 100);

    /**
     * Range for quality scores with boosted level.
     */
    public static final ValueRange2 boostedScore = new ValueRange2(0, 10000);

    /**
     * Range for signed quality scores.
     */
    public static final ValueRange2 signedScore = new ValueRange2(-10000, 10000);

    /**
     * Range for signed values in degrees.
     */
    public static final ValueRange2 angle = new ValueRange2(-180, 180);
}
