/*
 * Base view for the dot views. setup loads the dot drawable hidden, toScreenPoint turns a
 * fractional position into pixels, and placeDot moves a holder there. Subclasses call setup before
 * any reset or show, because both read the drawable.
 */
package com.bribetra.dot.face.liveness.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import com.bribetra.dot.face.ui.DrawableHolder;

public abstract class BaseGazeView extends View implements GazeView {

    public Drawable drawable;
    public GazeViewListener listener;

    public BaseGazeView(Context context) {
        super(context);
    }

    public Drawable getDrawable() {
        return this.drawable;
    }

    /**
     * Returns the dot's top-left corner, scaled over the view size minus the dot size so the dot
     * stays fully inside the view. For example, with width 1080 and a dot 80 wide, x 1 gives 1000
     * and x 0.5 gives 500. It uses the view's current size, so it needs a view that has been laid
     * out.
     */
    public Point toScreenPoint(PointF fractural) {

        int drawableWidth;
        int drawableHeight;

        if(getDrawable() instanceof ShapeDrawable) {
            ShapeDrawable sourceDrawable = (ShapeDrawable) getDrawable();

            drawableWidth = (int) sourceDrawable.getShape().getWidth();
            drawableHeight = (int) sourceDrawable.getShape().getHeight();
        } else {
            drawableWidth = getDrawable().getIntrinsicWidth();
            drawableHeight = getDrawable().getIntrinsicHeight();
        }

        return new Point((int)(fractural.x * (getWidth() - drawableWidth)), (int)(fractural.y * (getHeight() - drawableHeight)));
    }

    public void placeDot(final DrawableHolder dot, final Point point) {

        dot.setX(point.x);
        dot.setY(point.y);
    }

    public void setup(final int dotDrawableResourceId) {

        final Context context = getContext();
        drawable =  androidx.core.content.ContextCompat.getDrawable(context, dotDrawableResourceId);

        drawable.setAlpha(0);
    }

    @Override
    public void setListener(final GazeViewListener listener) {

        this.listener = listener;
    }

    public GazeViewListener getListener (){
        return this.listener;
    }
}
