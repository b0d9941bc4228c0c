/*
 * Camera overlay that combines a capture-circle drawable (dimmed backdrop, outline and progress
 * arc) with a tracking-circle drawable that follows a point. update copies the tracking and
 * progress data into those drawables and schedules a redraw, and onDraw paints whichever drawables
 * are visible. preview must be assigned before update has any effect.
 */
package com.bribetra.dot.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.commons.geom.PointInt;
import com.bribetra.dot.face.view.drawable.CaptureCircleDrawable;
import com.bribetra.dot.face.view.drawable.OverlayDrawable;
import com.bribetra.dot.face.view.drawable.OverlayDrawables;
import com.bribetra.dot.face.view.drawable.TrackingCircleDrawable;

import java.util.Collection;
import java.util.Map;

public class OverlayView extends View {
    public OverlayDrawables drawables;
    public ScaledPreview preview;

    public double offsetX = 1.0;
    public double offsetY = 1.0;
    public double radiusScale = 1.0;

    public double lastValue;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        drawables = new OverlayDrawables(new OverlayDrawable[]{new CaptureCircleDrawable(getContext()), new TrackingCircleDrawable(getContext())});

        ((CaptureCircleDrawable) ((Map) drawables.n).get(CaptureCircleDrawable.class)).visible = true;
    }

    public void update(PointInt trackingPoint, Integer progress, Integer color, Integer radius, boolean isMirrored) {
        // Does nothing until preview is set, because mirroring needs its source width. Past this
        // check, each call turns on the cut-out hole and shows the tracking circle; the hole is
        // only drawn once the capture circle has a radius.
        if (preview == null) {
            return;
        }

        ((CaptureCircleDrawable) ((Map) drawables.n).get(CaptureCircleDrawable.class)).cutOut = true;
        ((TrackingCircleDrawable) ((Map) drawables.n).get(TrackingCircleDrawable.class)).visible = true;

        // A missing radius or point clears the center, which makes the tracking circle draw
        // nothing. Otherwise the radius is scaled and truncated, so 25 with a radiusScale of 1.5
        // becomes 37, and TrackingCircleDrawable then draws twice that.
        if (radius != null && trackingPoint != null) {
            PointInt finalTracking = trackingPoint;
            // Mirroring flips x across the source width: x = 100 in a source 640 wide becomes 540.
            if (isMirrored) {
                finalTracking = new PointInt(preview.sourceSize.width - trackingPoint.x, trackingPoint.y);
            }

            ((TrackingCircleDrawable) ((Map) drawables.n).get(TrackingCircleDrawable.class)).center =
                    com.facebook.appevents.aam.c.b(com.facebook.appevents.aam.c.x(finalTracking, offsetX, offsetY), preview);
            ((TrackingCircleDrawable) ((Map) drawables.n).get(TrackingCircleDrawable.class)).radius = (int) (radius * radiusScale);
        } else {
            ((TrackingCircleDrawable) ((Map) drawables.n).get(TrackingCircleDrawable.class)).center = null;
        }


        ((CaptureCircleDrawable) ((Map) drawables.n).get(CaptureCircleDrawable.class)).progress = progress;

        // color is a color resource id resolved to ARGB; null keeps the previous progressColor. A
        // null progress above hides the arc but leaves the outline.
        if (color != null) {
            ((CaptureCircleDrawable) ((Map) drawables.n).get(CaptureCircleDrawable.class)).progressColor = ContextCompat.getColor(getContext(), color);
        }

        // A plain View skips onDraw unless willNotDraw is cleared; postInvalidate lets update be
        // called from a non-UI thread.
        setWillNotDraw(false);
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Visible drawables are painted in iteration order, so later ones paint over earlier ones.
        for (OverlayDrawable drawable : (Collection<OverlayDrawable>) ((Map) drawables.o).values()) {
            if (drawable.visible) {
                drawable.draw(canvas);
            }
        }
    }
}
