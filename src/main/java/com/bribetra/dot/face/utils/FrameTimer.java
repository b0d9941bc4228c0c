/*
 * Counts calls to tick and records the wall-clock milliseconds elapsed since the first tick.
 */
package com.bribetra.dot.face.utils;

public class FrameTimer {
    public long startMillis = 0;
    public long elapsedMillis = 0;
    public int count = 0;

    public void tick() {
        // A start of zero means the timer has not started yet, so the first tick stores the start
        // time and reports an elapsed time of about zero.
        if (startMillis == 0) {
            startMillis = System.currentTimeMillis();
        }
        elapsedMillis = System.currentTimeMillis() - startMillis;

        count++;
    }

}
