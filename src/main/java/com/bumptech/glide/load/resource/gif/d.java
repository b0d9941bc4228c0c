package com.bumptech.glide.load.resource.gif;

import com.bribetra.dot.face.autocapture.attributes.EngineValueRange;

/**
 * The face kit's own code that R8 placed here: the linear score mapping, which maps a raw engine
 * value of a range onto 0..1.
 */
public class d {

    public double a(final float v, final EngineValueRange range) {
        d(v, range);
        return (v - range.from) / (range.to - range.from);
    }

    /**
     * Rejects a value outside the range.
     */
    public final void d(final float v, final EngineValueRange range) {
        if (v < range.from || v > range.to) {
            throw new IllegalArgumentException("Value: " + v + " is out of range: " + range);
        }
    }
}
