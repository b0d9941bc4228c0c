package com.bribetra.dot.face.view.drawable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The face overlay's drawable container (OverlayView). n maps each drawable's class to the
 * drawable; o is the same map, whose values are drawn in the order given.
 */
public final class OverlayDrawables {
    public final Object n;
    public final Object o;

    public OverlayDrawables(Object[] drawables) {
        Map<Class<?>, Object> byClass = new LinkedHashMap<>();
        for (Object drawable : drawables) {
            byClass.put(drawable.getClass(), drawable);
        }
        this.n = byClass;
        this.o = byClass;
    }
}
