/*
 * A TextView drawn rotated by 90 degrees. It is measured with the width and height specs swapped
 * and the result swapped back, and onDraw rotates the canvas before drawing the text layout. The
 * direction is fixed in the constructor from the gravity the view starts with.
 */
package om.vodafone.mva.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalTextView extends AppCompatTextView {

    public boolean rotateClockwise;

    public VerticalTextView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        g0.k(context, "context");
        new LinkedHashMap();

        int gravity = getGravity();
        rotateClockwise = true;

        // Bottom gravity becomes TOP, with the horizontal bits kept, and the text turns
        // counterclockwise. Any other gravity keeps clockwise.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            // For example, BOTTOM|CENTER_HORIZONTAL becomes TOP|CENTER_HORIZONTAL.
            setGravity(gravity & Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.TOP);
            rotateClockwise = false;
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        g0.k(canvas, "canvas");
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(this.getCurrentTextColor());
        textPaint.drawableState = this.getDrawableState();
        canvas.save();
        if (rotateClockwise) {
            // After the translation by the width and a 90-degree rotation, the origin sits at the
            // top-right corner and x points down, so the text runs downward.
            canvas.translate((float) this.getWidth(), 0.0F);
            canvas.rotate(90.0F);
        } else {
            // Here the origin sits at the bottom-left corner and x points up, so the text runs
            // upward.
            canvas.translate(0.0F, (float) this.getHeight());
            canvas.rotate(-90.0F);
        }
        // Padding is applied in the rotated frame, so left padding shifts the text along its own
        // direction.
        canvas.translate((float) this.getCompoundPaddingLeft(), (float) this.getExtendedPaddingTop());
        this.getLayout().draw(canvas);
        // restore pairs with the save above, so the rotation does not carry over to later drawing.
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measures as if the view were turned on its side, with the height spec
        // bounding the line length. Swapping the results back makes the line height the view's
        // real width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }
}
