/*
 * Holds an immutable two-dimensional integer point that is compared by exact class and by
 * coordinates.
 */
package com.bribetra.commons.geom;

public class PointInt {

    @Deprecated
    public final int x;

    @Deprecated
    public final int y;

    public PointInt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        } else {
            final Class objectClass = object.getClass();

            // Requires the exact class, so a subclass instance never equals a PointInt.
            if (PointInt.class != objectClass) {
                return false;
            }

            final PointInt that = (PointInt) object;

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
        // The 97 multiplier makes the hash depend on order: (1, 2) hashes to 65962 and (2, 1)
        // hashes to 66058.
        hash = 97 * hash + x;
        hash = 97 * hash + y;
        return hash;
    }

    @Override
    public String toString() {
        // Prints, for example, [3, -4], in the same layout as PointFloat.
        return "[" + x + ", " + y + ']';
    }

}
