package androidx.camera.lifecycle;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The app's own listener R8 placed under this name: a failed text recognition on a credit scan
 * frame is logged; the frame is closed by the completion listener.
 */
public final class b {
    public static final OnFailureListener p = e -> timber.log.Timber.e(e);

    private b() {
    }
}
