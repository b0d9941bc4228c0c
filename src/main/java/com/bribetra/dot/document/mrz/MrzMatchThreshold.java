/*
 * Maps each MRZ layout, plus a universal entry, to a fixed fractional threshold that getThreshold
 * returns.
 */
package com.bribetra.dot.document.mrz;

public enum MrzMatchThreshold {
    TD1(0.67),
    TD2(0.71),
    TD3(0.93),
    UNIVERSAL(0.80);

    private final double threshold;

    MrzMatchThreshold(double threshold) {
        this.threshold = threshold;
    }

    public double getThreshold() {
        return threshold;
    }
}
