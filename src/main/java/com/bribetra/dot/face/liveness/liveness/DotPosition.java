/*
 * Four screen corners as fractional points, x and y in 0..1 with (0,0) at top-left, which the
 * views scale to pixels.
 */
package com.bribetra.dot.face.liveness.liveness;

import android.graphics.PointF;

public enum DotPosition {

    TOP_LEFT(0f, 0f),
    TOP_RIGHT(1f,0f),
    BOTTOM_LEFT(0f,1f),
    BOTTOM_RIGHT(1f,1f);


    DotPosition(final float x, final float y){
        this.point = new PointF(x, y);
    }

    private PointF point;

    public PointF getPoint(){
        return this.point;
    }
}
