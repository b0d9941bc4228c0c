/*
 * Holds a from/to pair for the score mappings. The constructor rejects from greater than to, and
 * Double.compare ranks NaN above every number, so new EngineValueRange(NaN, 0) also throws.
 */
package com.bribetra.dot.face.autocapture.attributes;

public class EngineValueRange {

    public final double from;
    public final double to;


    public EngineValueRange(final double from, final double to) {
        if (Double.compare(from, to) > 0) {
            throw new IllegalArgumentException("'from' must not be > 'to'");
        }
        this.from = from;
        this.to = to;
    }

    @Override
    public String toString() {
        return "ValueRange{" +
                "from=" + from +
                ", to=" + to +
                '}';
    }
}
