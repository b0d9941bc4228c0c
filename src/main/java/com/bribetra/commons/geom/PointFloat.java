/*
 * Holds an immutable two-dimensional float point with exact-value equality and a truncating
 * conversion to integer coordinates.
 */
package com.bribetra.commons.geom;

public class PointFloat {

    public final float x;
    public final float y;

    public PointFloat(float x, float y) {
        super();
        this.x = x;
        this.y = y;
    }

    public PointFloat(PointFloat point) {
        super();
        // Copies the coordinates, so a null point throws NullPointerException.
        this.x = point.x;
        this.y = point.y;
    }

    public PointInt toPoint() {
        // Casting truncates toward zero: (-1.7, 2.9) becomes (-1, 2).
        return new PointInt((int) x, (int) y);
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            final Class objectClass = object.getClass();

            if (PointFloat.class != objectClass) {
                return false;
            }

            final PointFloat that = (PointFloat) object;

            // Uses !=, so NaN coordinates never match and -0.0 equals 0.0, which the hash step
            // below accounts for.
            if (this.x != that.x) {
                return false;
            }

            if (this.y != that.y) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Adding 0.0f turns negative zero into positive zero, matching equals, before floatToIntBits.
        hash = 31 * hash + Float.floatToIntBits(x + 0.0f);
        hash = 31 * hash + Float.floatToIntBits(y + 0.0f);
        return hash;
    }

    @Override
    public String toString() {
        // Prints, for example, [1.5, -2.0].
        return "[" + x + ", " + y + ']';
    }

}
