package androidx.camera.camera2.internal;

import android.widget.TextView;

/**
 * Runs one of several single-argument actions, selected by {@code m}. R8 grouped library runnables
 * here (a CameraX session's, WorkManager's system alarm dispatcher, Firebase Performance's app
 * start trace, kinds 0-2); they are dropped, the libraries run their own. The app posts kind 3
 * (PoiListAdapter: re-layout a price text).
 */
public final class o2 implements Runnable {
    public final int m;
    public final Object n;

    public o2(Object target, int action) {
        this.m = action;
        this.n = target;
    }

    @Override
    public final void run() {
        switch (this.m) {
            default:
                TextView textView = (TextView) this.n;
                kotlinx.coroutines.g0.k(textView, "$this_with");
                // Only triggers a new layout pass; the text is not changed.
                textView.requestLayout();
                return;
        }
    }
}
