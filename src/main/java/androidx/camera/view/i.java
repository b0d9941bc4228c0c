/*
 * Listens for layout changes on a preview view and, whenever its width or height differs from the
 * previous layout, calls the view's a() and then reads its display and viewport.
 */
package androidx.camera.view;

import android.view.View;

public final class i implements View.OnLayoutChangeListener {
    public final PreviewView a;

    public i(PreviewView a) {
        this.a = a;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PreviewView previewView = this.a;
        // Only react when the view size actually changed
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            previewView.a();
            previewView.getDisplay();
            previewView.getViewPort();
        }
    }
}
