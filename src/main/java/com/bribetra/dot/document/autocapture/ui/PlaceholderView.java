/*
 * Draws the capture placeholder: a dimmed overlay over the whole view with a rounded cut-out in
 * the centre, and four corner brackets stroked around that cut-out. Colors, stroke widths and the
 * corner radius are resolved once in the constructor. onSizeChanged rebuilds both paths from the
 * view size and normalizedRectangle, and onDraw only paints them, so the paths stay empty until
 * the first size change.
 */
package com.bribetra.dot.document.autocapture.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.bribetra.android.commons.geometry.RectangleDouble;
import com.bribetra.dot.document.R;

@SuppressLint("ViewConstructor")
public class PlaceholderView extends View {

    /**
     * Only its width() and height() are read, to scale the view size; the placeholder is always
     * centred in the view.
     */
    public final RectangleDouble normalizedRectangle;

    public final float cornerRadius;

    public final float strokeWidth;

    @ColorInt
    public final int placeholderColor;
    public final Path placeholderPath;
    public final Paint placeholderPaint;

    @ColorInt
    public final int candidateSelectionColor;
    public final float candidateStrokeWidth;

    public final Path overlayPath;
    public final Paint overlayPaint;

    /**
     * Throws IllegalArgumentException on a null rectangle; colors come from resources and sizes
     * are dp values converted to pixels with the current display metrics.
     */
    public PlaceholderView(final Context context, final RectangleDouble normalizedRectangle) {
        super(context);

        if (normalizedRectangle == null) {
            throw new IllegalArgumentException("'normalizedRectangle' must not be null");
        }
        this.normalizedRectangle = normalizedRectangle;

        placeholderColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_placeholder);
        candidateSelectionColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_placeholder_candidate_selection);

        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        // 1.33 times the placeholder stroke, so 3 dp becomes about 4 dp.
        candidateStrokeWidth = strokeWidth * 1.33f;

        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());

        placeholderPath = new Path();

        // Rounds each bracket's joint with the same radius the overlay cut-out uses, so bracket
        // corners and cut-out corners curve alike.
        final CornerPathEffect corPathEfect = new CornerPathEffect(cornerRadius);

        placeholderPaint = new Paint();
        placeholderPaint.setColor(placeholderColor);
        placeholderPaint.setStyle(Paint.Style.STROKE);
        placeholderPaint.setStrokeWidth(strokeWidth);
        placeholderPaint.setStrokeCap(Paint.Cap.SQUARE);
        placeholderPaint.setPathEffect(corPathEfect);
        placeholderPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        overlayPath = new Path();

        @ColorInt
        final int overlayColor = ContextCompat.getColor(getContext(), R.color.dot_document_auto_capture_overlay);
        overlayPaint = new Paint();
        overlayPaint.setColor(overlayColor);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Each bracket arm is 24% of the placeholder height, for horizontal and vertical arms
        // alike.
        final float cornerSizeProportion = 0.24f;

        final float placeholderRectWidth = (float) (getWidth() * normalizedRectangle.width());
        final float placeholderRectHeight = (float) (getHeight() * normalizedRectangle.height());

        // Example: a 1000×600 view with width() 0.8 and height() 0.5 gives an 800×300 rect from
        // (100,150) to (900,450); arms are 300×0.24 = 72 px, so the top-left bracket runs from
        // (100,222) to (100,150) to (172,150).
        final RectF placeholderRect = new RectF((w - placeholderRectWidth) / 2f, (h - placeholderRectHeight) / 2f, (w + placeholderRectWidth) / 2f, (h + placeholderRectHeight) / 2f);

        // Reset before rebuilding, or brackets from earlier sizes would stay in the path.
        placeholderPath.reset();

        float cornerLineLength = placeholderRect.height() * cornerSizeProportion;
        placeholderPath.moveTo(placeholderRect.left, placeholderRect.top + cornerLineLength);
        placeholderPath.lineTo(placeholderRect.left, placeholderRect.top);
        placeholderPath.lineTo(placeholderRect.left + cornerLineLength, placeholderRect.top);

        // Each moveTo starts a separate subpath, so the four brackets are not joined; they go
        // clockwise round the rect.
        placeholderPath.moveTo(placeholderRect.right - cornerLineLength, placeholderRect.top);
        placeholderPath.lineTo(placeholderRect.right, placeholderRect.top);
        placeholderPath.lineTo(placeholderRect.right, placeholderRect.top + cornerLineLength);

        placeholderPath.moveTo(placeholderRect.right, placeholderRect.bottom - cornerLineLength);
        placeholderPath.lineTo(placeholderRect.right, placeholderRect.bottom);
        placeholderPath.lineTo(placeholderRect.right - cornerLineLength, placeholderRect.bottom);

        placeholderPath.moveTo(placeholderRect.left + cornerLineLength, placeholderRect.bottom);
        placeholderPath.lineTo(placeholderRect.left, placeholderRect.bottom);
        placeholderPath.lineTo(placeholderRect.left, placeholderRect.bottom - cornerLineLength);

        overlayPath.reset();

        overlayPath.addRect(0f, 0f, getWidth(), getHeight(), Path.Direction.CW);
        // Opposite directions under the default winding fill type make the rounded rect a hole, so
        // the overlay darkens only the area outside the placeholder.
        overlayPath.addRoundRect(placeholderRect, cornerRadius, cornerRadius, Path.Direction.CCW);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Overlay first, so the brackets are stroked on top of it rather than under it.
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.drawPath(placeholderPath, placeholderPaint);
    }

    /**
     * Called with the preview rectangle or the document rectangle the analyzer publishes. The
     * placeholder is drawn from normalizedRectangle, fixed at construction, so a new rectangle
     * only redraws it.
     */
    public void configure(final Object previewRectangle, final RectangleDouble documentRectangle, final int offsetX, final int offsetY) {
        invalidate();
    }

}
