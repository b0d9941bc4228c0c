package com.bribetra.dot.document.autocapture.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.camera.core.impl.utils.n;
import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.geometry.PointDouble;
import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.R;
import com.bribetra.dot.document.image.Corners;

/**
 * Strokes corner brackets onto one shared path. There is no XML constructor because the visible
 * rectangle is required, so the view can only be created in code.
 */
@SuppressLint("ViewConstructor")
public class DetectionLayerView extends View {

    public final RectangleDouble visibleRectangle;

    @ColorInt
    public final int strokeColor;

    public final float strokeWidth;

    public final Path path;
    public final Paint paint;

    public Corners corners;

    public DetectionLayerView(final Context context, final RectangleDouble visibleRelativeToDetectionNormalizedRectangle) {
        super(context);

        // Rejects null up front, so the stored rectangle is never null.
        if (visibleRelativeToDetectionNormalizedRectangle == null) {
            throw new IllegalArgumentException("'visibleRelativeToDetectionNormalizedRectangle' must not be null");
        }
        visibleRectangle = visibleRelativeToDetectionNormalizedRectangle;

        strokeColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_detection_layer);
        // 1.5 dp converted to pixels for this display; at density 2.0 that is 3 px.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
        path = new Path();

        // Corners of the stroked path are rounded with a 24 dp radius.
        final float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        final CornerPathEffect cornerPathEffect = new CornerPathEffect(cornerRadius);

        paint = new Paint();
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(cornerPathEffect);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Appends one open polyline from the transformed A, through vertex B, to the transformed C.
     * The path is never reset here and invalidate() is not called, so brackets pile up across
     * calls and appear only on the next draw.
     */
    public final void drawCornerBracket(final PointDouble pointA, final PointDouble pointB, final PointDouble pointC, final double cornerSizeProportion) {
        final PointDouble pointATransformed = n.j(pointB, pointA, cornerSizeProportion);
        final PointDouble pointCTransformed = n.j(pointB, pointC, cornerSizeProportion);

        path.moveTo((float) pointATransformed.x, (float) pointATransformed.y);
        path.lineTo((float) pointB.x, (float) pointB.y);
        path.lineTo((float) pointCTransformed.x, (float) pointCTransformed.y);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Draws whatever the path currently holds; an empty path draws nothing.
        canvas.drawPath(path, paint);
    }

    /**
     * Identifier of the document aspect-ratio validator in validatorIdentifiers. No criterion of
     * the analyzer reports it, so the error state it selects is never set from the analyzer.
     */
    public static final String IDENTIFIER_DOCUMENT_ASPECT_RATIO_VALIDATOR = "DOCUMENT_ASPECT_RATIO";

    /** Identifiers of the validators that failed on the last detection; null until set. */
    public java.util.List<String> validatorIdentifiers;

    /** The rectangle the detection layer covers, and whether it is shown as an error. */
    public com.bribetra.commons.geom.LocatedRect rectangle;
    public boolean error;

    /**
     * Shows the layer over the given rectangle, or hides it when there is none, and redraws.
     */
    public void configure(final com.bribetra.commons.geom.LocatedRect rectangle, final boolean error) {
        this.rectangle = rectangle;
        this.error = error;
        setVisibility(rectangle == null ? View.GONE : View.VISIBLE);
        invalidate();
    }

}
