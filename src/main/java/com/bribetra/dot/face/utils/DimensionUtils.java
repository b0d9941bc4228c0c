/*
 * Converts a numeric dimension in a given TypedValue unit into pixels, using the display metrics
 * of the context's resources.
 */
package com.bribetra.dot.face.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.camera.core.impl.utils.n;

public class DimensionUtils {
    public static final int ZERO = 0;

    static {
        n.b(DimensionUtils.class);
    }

    /**
     * For example, COMPLEX_UNIT_DIP with value 8 on a screen of density 2.0 returns 16.0; the
     * result is a float, and callers truncate it when they need an int.
     */
    public static float toPixels(Context context, int value, int type) {
        return TypedValue.applyDimension(type, value, context.getResources().getDisplayMetrics());
    }
}
