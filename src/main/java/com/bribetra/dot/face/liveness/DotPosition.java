package com.bribetra.dot.face.liveness;

/**
 * DotPosition is expressed as a 2d vector of x and y, where both values must be either 0 or 1.
 */
public class DotPosition {

    public int x;
    public int y;

    /**
     * Instantiates a new Liveness position, if coordinates do not match criteria (0 or 1) then IllegalArgumentException
     * will be thrown.
     *
     * @param x the x
     * @param y the y
     */
    public DotPosition(final int x, final int y) {
        if ((x != 0 && x != 1) || (y != 0 && y != 1)) {
            throw new IllegalArgumentException("Liveness positions must be only 0 or 1");
        }
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DotPosition {");
        sb.append("x=").append(x).append("");
        sb.append(", y=").append(y).append("");
        sb.append("}");
        return sb.toString();
    }
}
