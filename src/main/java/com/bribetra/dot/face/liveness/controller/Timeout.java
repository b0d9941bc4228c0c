/*
 * Reports whether more than durationMillis has passed since startTime.
 */
package com.bribetra.dot.face.liveness.controller;

public class Timeout {
    public final long durationMillis;

    public long startTime;
    public boolean started;

    public Timeout(final int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public boolean isExpired() {
        // Always false while started is false, whatever time has passed.
        if (!started) {
            return false;
        }
        return System.currentTimeMillis() - startTime > durationMillis;
    }

    /**
     * Clears both startTime and started.
     */
    public void reset() {
        startTime = 0;
        started = false;
    }

}
