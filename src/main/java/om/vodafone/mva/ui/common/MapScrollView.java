/*
 * A ScrollView that never takes touch gestures away from its children, so a child such as a map
 * keeps receiving drags, while it still passes DOWN and CANCEL events through its own touch
 * handling.
 */
package om.vodafone.mva.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.LinkedHashMap;

import kotlinx.coroutines.g0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MapScrollView extends ScrollView {

    public MapScrollView(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        new LinkedHashMap();
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        g0.k(ev, "ev");

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;
            default:
                break;
        }
        // Returning false for every event leaves each gesture with the child; this view scrolls
        // only from touches that reach it directly.
        return false;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent ev) {
        g0.k(ev, "ev");
        super.onTouchEvent(ev);
        // Every event that reaches this view is consumed, after the parent's handling has run.
        return true;
    }
}
