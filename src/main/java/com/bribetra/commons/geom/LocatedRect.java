/*
 * Describes a rectangle by a float location point plus a width and a height, with value equality
 * over all three parts.
 */
package com.bribetra.commons.geom;

public class LocatedRect {

    public final PointFloat location;

    public final float width;
    public final float height;

    public LocatedRect(float x, float y, float width, float height) {
        // The location is built here from x and y, so it is non-null for instances made by this
        // constructor.
        this.location = new PointFloat(x, y);
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            final Class objectClass = object.getClass();

            if (LocatedRect.class != objectClass) {
                return false;
            }

            final LocatedRect that = (LocatedRect) object;

            // Exact float comparison: NaN sizes never match, and -0.0 equals 0.0.
            if (this.width != that.width) {
                return false;
            }

            if (this.height != that.height) {
                return false;
            }

            if (!this.location.equals(that.location)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 68 * hash + (this.location != null
                            ? this.location.hashCode()
                            : 0);
        // Truncating to int keeps the hash consistent with equals, because equal floats truncate
        // alike; 10.2 and 10.7 give the same hash part.
        hash = 68 * hash + (int) this.width;
        hash = 68 * hash + (int) this.height;
        return hash;
    }

    @Override
    public String toString() {
        return "[" + location.toString() + ", " + this.width + ", " + this.height + "]";
    }

}
