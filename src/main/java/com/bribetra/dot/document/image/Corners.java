/*
 * Holds the four corner points of a quadrilateral, named clockwise from top-left. The points are
 * stored as given, with no null or ordering checks, and toString prints them in that order.
 */
package com.bribetra.dot.document.image;

import com.bribetra.android.commons.geometry.PointDouble;

public final class Corners {
    public final PointDouble topLeft;
    public final PointDouble topRight;
    public final PointDouble bottomRight;
    public final PointDouble bottomLeft;

    public Corners(final PointDouble topLeft, final PointDouble topRight, final PointDouble bottomRight, final PointDouble bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public String toString() {
        return "Corners{" +
                "topLeft=" + topLeft +
                ", topRight=" + topRight +
                ", bottomRight=" + bottomRight +
                ", bottomLeft=" + bottomLeft +
                '}';
    }

}
