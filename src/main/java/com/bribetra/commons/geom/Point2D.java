package com.bribetra.commons.geom;

/**
 * Point with float coordinates, as the face engine reports positions.
 */
public class Point2D {

    public final float x;

    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The coordinates truncated to int.
     */
    public PointInt toPointInt() {
        return new PointInt((int) x, (int) y);
    }

    @Override
    public String toString() {
        return "Point2D{x=" + x + ", y=" + y + '}';
    }
}
