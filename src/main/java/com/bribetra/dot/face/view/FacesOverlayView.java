/*
 * Overlay view that holds a fixed pool of ten tracking-circle drawables and paints the visible
 * ones on each draw. hide marks all ten invisible and requests a redraw.
 */
package com.bribetra.dot.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.dot.face.view.drawable.OverlayDrawable;
import com.bribetra.dot.face.view.drawable.TrackingCircleDrawable;

import java.util.ArrayList;
import java.util.List;

public class FacesOverlayView extends View {
    public List<TrackingCircleDrawable> features = new ArrayList<>();
    public ScaledPreview camera;

    public double scaleX = 1.0;
    public double scaleY = 1.0;
    public double radiusScale = 1.0;

    public FacesOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The pool is created once; setFeaturesVisible indexes 0 through 9, so the list must keep
        // at least ten entries.
        for (int i = 0; i < 10; i++) {
            features.add(new TrackingCircleDrawable(getContext()));
        }
    }

    private void setFeaturesVisible(boolean visible) {
        for (int i = 0; i < 10; i++) {
            features.get(i).visible = visible;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawables start out visible, so all ten are drawn until hide runs, though a
        // TrackingCircleDrawable paints nothing while its center is null.
        for (OverlayDrawable overlay : features) {
            if (overlay.visible) {
                overlay.draw(canvas);
            }
        }
    }

    public void hide() {
        setFeaturesVisible(false);
        // invalidate must be called on the UI thread, unlike postInvalidate.
        invalidate();
    }
}
