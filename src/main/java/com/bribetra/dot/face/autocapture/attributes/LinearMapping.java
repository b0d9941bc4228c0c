package com.bribetra.dot.face.autocapture.attributes;

/**
 * The linear score mapping, which maps a raw engine value of a range onto 0..1.
 */
public class LinearMapping {

    public double map(final float v, final EngineValueRange range) {
        requireInRange(v, range);
        return (v - range.from) / (range.to - range.from);
    }

    /**
     * Rejects a value outside the range.
     */
    public final void requireInRange(final float v, final EngineValueRange range) {
        if (v < range.from || v > range.to) {
            throw new IllegalArgumentException("Value: " + v + " is out of range: " + range);
        }
    }
}
