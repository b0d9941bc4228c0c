package com.bribetra.dot.face.autocapture.attributes;

/**
 * Every range keeps from <= to, as EngineValueRange requires. signedScore and angle are also symmetric
 * about zero, as SymmetricInverseMapping requires.
 */
public final class ValueRanges {

    /**
     * Range for quality scores.
     */
    public static final EngineValueRange score = new EngineValueRange(0, 100);

    /**
     * Range for quality scores with boosted level.
     */
    public static final EngineValueRange boostedScore = new EngineValueRange(0, 10000);

    /**
     * Range for signed quality scores.
     */
    public static final EngineValueRange signedScore = new EngineValueRange(-10000, 10000);

    /**
     * Range for signed values in degrees.
     */
    public static final EngineValueRange angle = new EngineValueRange(-180, 180);
}
