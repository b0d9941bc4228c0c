package com.bribetra.dot.face.liveness.eyegaze;

import java.io.Serializable;

/**
 * Segment is used to configure EyeGazeLiveness. Configures the targetCorner to be displayed for durationMillis
 * milliseconds.
 */
public final class Segment implements Serializable {

    /**
     * Screen corner where the dot is shown during a segment.
     */
    public enum Corner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Creates a segment that represents an object being displayed for the given amount of time in given corner of
     * the screen.
     *
     * @param targetCorner   corner where the object will be displayed.
     * @param durationMillis duration in milliseconds indicating how long should be the segment.
     * @return created segment.
     */
    public static Segment of(final Corner targetCorner, final int durationMillis) {
        // Neither argument is validated. A null corner or a negative duration is kept as given.
        return new Segment(targetCorner, durationMillis);
    }

    private final Corner targetCorner;
    private final int durationMillis;

    private Segment(final Corner targetCorner, final int durationMillis) {
        this.targetCorner = targetCorner;
        this.durationMillis = durationMillis;
    }

    /**
     * Gets the duration in milliseconds the corner should be displayed.
     *
     * @return segment duration
     */
    public int getDurationMillis() {
        return durationMillis;
    }

    /**
     * Returns the corner where the object should be displayed.
     *
     * @return corner where the object should be displayed
     */
    public Corner getTargetCorner() {
        return targetCorner;
    }

    @Override
    public String toString() {
        return "Segment{" +
                "targetCorner=" + targetCorner +
                ", durationMillis=" + durationMillis +
                '}';
    }

}
