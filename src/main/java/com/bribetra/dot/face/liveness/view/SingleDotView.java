/*
 * Jumps a single dot straight to each segment's corner, then waits the segment's duration on the
 * view's message queue before notifying the listener. reset recentres the dot at full alpha, and
 * setup must run first.
 */
package com.bribetra.dot.face.liveness.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;

import com.bribetra.dot.face.liveness.liveness.PositionSegment;
import com.bribetra.dot.face.ui.DrawableHolder;

public class SingleDotView extends BaseGazeView {

    public DrawableHolder dot;

    public SingleDotView(Context context) {
        super(context);
    }

    @Override
    public void reset() {

        placeDot(dot, toScreenPoint(new PointF(0.5f, 0.5f)));
        dot.setAlpha(255);

        invalidate();
    }

    @Override
    public void show(final PositionSegment segment) {

        final Point screenPoint = toScreenPoint(segment.position.getPoint());

        placeDot(dot, screenPoint);

        invalidate();

        // The delay is in milliseconds; if no listener is set when it fires, nothing happens.
        postDelayed(new Runnable() {
            @Override
            public void run() {

                if(getListener() != null) {
                    getListener().onTransitionFinished();
                }
            }
        }, segment.duration);
    }

    @Override
    public void setup(int dotDrawableResourceId) {

        super.setup(dotDrawableResourceId);


        // Bounds sit at the origin with the intrinsic size because onDraw translates to the
        // holder's position.
        getDrawable().setBounds(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());

        dot = DrawableHolder.of(getDrawable());

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Drawing is skipped until setup has created the holder.
        if(dot != null ){
            canvas.translate(dot.getX(), dot.getY());
            dot.getDrawable().draw(canvas);
            canvas.translate(-dot.getX(), -dot.getY());
        }
    }
}
