/*
 * Base type for overlay layers: subclasses paint onto a canvas, and visible, true by default, lets
 * views skip a layer.
 */
package com.bribetra.dot.face.view.drawable;

import android.graphics.Canvas;

public abstract class OverlayDrawable {
    public boolean visible = true;

    public abstract void draw(Canvas canvas);

}
