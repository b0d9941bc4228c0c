/*
 * Draws a ring at a tracked point as two concentric strokes: a 4dp background stroke under a 2dp
 * outline stroke on the same circle. Both paints are built once in the constructor. Callers set
 * center and radius, and a null center draws nothing.
 */
package com.bribetra.dot.face.view.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.bribetra.commons.geom.PointInt;
import com.bribetra.dot.face.R;
import com.bribetra.dot.face.utils.DimensionUtils;

public class TrackingCircleDrawable extends OverlayDrawable {
    public Paint backgroundPaint;
    public Paint outlinePaint;
    public int radius;
    public PointInt center;

    public TrackingCircleDrawable(Context context) {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_tracking_circle_background));
        backgroundPaint.setStrokeWidth(DimensionUtils.toPixels(context, 4, TypedValue.COMPLEX_UNIT_DIP));

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_tracking_circle_outline));
        outlinePaint.setStrokeWidth(DimensionUtils.toPixels(context, 2, TypedValue.COMPLEX_UNIT_DIP));
    }

    @Override
    public void draw(Canvas canvas) {
        if (center != null) {
            // The drawn radius is twice the field, so radius 30 draws a circle of radius 60 px.
            // The wider background goes first, so the outline sits centered on top of it and
            // leaves 1dp of background showing on each side.
            canvas.drawCircle(center.x, center.y, radius * 2, backgroundPaint);
            canvas.drawCircle(center.x, center.y, radius * 2, outlinePaint);
        }
    }
}
