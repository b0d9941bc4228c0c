/*
 * Holds a closed range whose bounds are checked once, in the constructor, and sorts values against
 * it.
 */
package com.bribetra.dot.face.autocapture.quality;

/**
 * Closed range of accepted values of a quality attribute.
 */
public final class ValueRange {

    public enum Status {
        TOO_LOW,
        IN_RANGE,
        TOO_HIGH
    }

    public final double from;
    public final double to;

    private ValueRange(final double from, final double to) {
        // Double.compare orders -0.0 below 0.0, so of(0.0, -0.0) throws.
        if (Double.compare(from, to) > 0) {
            throw new IllegalArgumentException("'from' must not be > 'to'");
        }
        this.from = from;
        this.to = to;
    }

    public static ValueRange of(final double from, final double to) {
        return new ValueRange(from, to);
    }

    /**
     * Both bounds are inclusive: with of(0.2, 0.8), 0.8 is IN_RANGE and 0.81 is TOO_HIGH. NaN
     * fails both tests and comes out IN_RANGE.
     */
    public Status resolveStatus(final double value) {
        if (value < from) {
            return Status.TOO_LOW;
        }
        if (value > to) {
            return Status.TOO_HIGH;
        }
        return Status.IN_RANGE;
    }

    @Override
    public String toString() {
        return "ValueRange{from=" + from + ", to=" + to + '}';
    }
}
