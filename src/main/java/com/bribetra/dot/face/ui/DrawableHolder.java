package com.bribetra.dot.face.ui;

import android.graphics.drawable.Drawable;

/**
 * A drawable with a position, as the liveness dot views place, fade (ObjectAnimator on "alpha") and
 * draw it: the view translates the canvas to (x, y) and draws the drawable there.
 */
public class DrawableHolder {

    private final Drawable drawable;
    private float x;
    private float y;

    public DrawableHolder(Drawable drawable) {
        this.drawable = drawable;
    }

    public static DrawableHolder of(Drawable drawable) {
        return new DrawableHolder(drawable);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getAlpha() {
        return drawable.getAlpha();
    }

    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }
}
