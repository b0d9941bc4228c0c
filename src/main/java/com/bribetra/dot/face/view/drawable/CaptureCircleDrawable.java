/*
 * Paints a translucent backdrop over the whole canvas, optionally with a circular hole, plus an
 * outline ring and a clockwise progress arc starting at 12 o'clock, all centered on the canvas.
 * With a null radius, only the full backdrop is drawn. The stroke width is fixed at 8dp when the
 * drawable is constructed.
 */
package com.bribetra.dot.face.view.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.utils.DimensionUtils;

public class CaptureCircleDrawable extends OverlayDrawable {
    public final int strokeWidth;
    public boolean cutOut;
    public Integer radius;
    public Integer progress;
    public Integer progressColor;
    public Context context;

    public CaptureCircleDrawable(Context context) {
        this.context = context;
        // Converted once; half and a quarter of this width set the insets of the progress arc and
        // the outline.
        this.strokeWidth = (int) DimensionUtils.toPixels(context, 8, TypedValue.COMPLEX_UNIT_DIP);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius != null) {
            Point screenSize = new Point(canvas.getWidth(), canvas.getHeight());

            Rect area = new Rect();
            // The area is a square of side 2c = 4 * radius, so the hole radius is 2 * radius.
            // Example: radius 100 on a 1080x1920 canvas gives c = 200 and the rect 340, 760, 740,
            // 1160, a hole of radius 200.
            int c = (int) (radius * 2.0F);
            area.left = (screenSize.x - (c * 2)) / 2;
            area.top = (screenSize.y - (c * 2)) / 2;
            area.right = (screenSize.x + (c * 2)) / 2;
            area.bottom = (screenSize.y + (c * 2)) / 2;

            // Strokes are centered on their path. The progress circle grows by half the stroke, so
            // its stroke starts exactly at the hole edge. The outline grows by only a quarter, so
            // it reaches a quarter-stroke into the hole and is partly covered by the arc.
            Rect progressSize = inflate(area, strokeWidth / 2);
            Rect outlineSize = inflate(area, strokeWidth / 4);

            drawBackground(canvas, area, cutOut);

            Paint outlinePaint = new Paint();
            outlinePaint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_circle_outline));
            outlinePaint.setStrokeWidth(strokeWidth);
            outlinePaint.setStyle(Paint.Style.STROKE);
            outlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

            // outline
            canvas.drawCircle(outlineSize.centerX(), outlineSize.centerY(), outlineSize.width() / 2, outlinePaint);

            // The sweep uses integer division: progress 33 gives 11880 / 100 = 118 degrees. A
            // start angle of 270 is the top, because Android measures angles clockwise from 3
            // o'clock.
            if (progress != null) {
                Paint progressPaint = new Paint();
                progressPaint.setColor(progressColor);
                progressPaint.setStrokeWidth(strokeWidth);
                progressPaint.setStyle(Paint.Style.STROKE);
                progressPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

                canvas.drawArc(new RectF(progressSize.left, progressSize.top, progressSize.right, progressSize.bottom), 270, (360 * progress) / 100, false, progressPaint);
            }
        } else {
            // With no radius, there is no hole or ring, only the full backdrop.
            drawBackground(canvas, null, false);
        }
    }

    /**
     * With EVEN_ODD fill, the circle added inside the full-canvas rectangle becomes a transparent
     * hole. area must be non-null whenever cutOut is true.
     */
    public final void drawBackground(Canvas canvas, Rect area, boolean cutOut) {
        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.dot_face_auto_capture_background_overlay));
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);

        if (cutOut) {
            path.addCircle(area.centerX(), area.centerY(), area.width() / 2, Path.Direction.CW);
        }

        canvas.drawPath(path, backgroundPaint);
    }

    /**
     * Returns a new Rect and leaves the source unchanged; a negative value shrinks the rect
     * instead.
     */
    public final Rect inflate(Rect source, int value) {
        return new Rect(
                source.left - value,
                source.top - value,
                source.right + value,
                source.bottom + value
        );
    }
}
