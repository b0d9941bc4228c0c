/*
 * Maps a signed value by its magnitude. After the base range check it requires |from| to equal
 * |to|, then returns one minus the base mapping of |v| over 0 to to, so v and -v give the same
 * result.
 */
package com.bribetra.dot.face.autocapture.attributes;

public class SymmetricInverseMapping extends LinearMapping {

    @Override
    public double map(final float v, final EngineValueRange range) {
        requireInRange(v, range);

        if (Double.compare(Math.abs(range.from), Math.abs(range.to)) != 0) {
            throw new IllegalArgumentException("Range: " + range + " is not symmetric.");
        }

        final float x = Math.abs(v);
        final double y = 1 - super.map(x, new EngineValueRange(0, range.to));

        return y;
    }
}
