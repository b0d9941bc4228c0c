/*
 * Runs a deferred single-operand action chosen by m: finishing a step when the owner's state is 6,
 * acting on a tracker only in state 2, or posting new work to an uploader's executor.
 */
package androidx.camera.camera2.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.yb;

/**
 * Runs one of several single-argument actions, selected by {@code m}.
 */
public final class n0 implements Runnable {
    public final int m;
    public final Object n;

    public n0(Object target, int action) {
        this.m = action;
        this.n = target;
    }

    @Override
    public final void run() {
        // Stays false unless case 0 finds the owner's p equal to 6.
        boolean stateMatches = false;
        switch (this.m) {
            case 0:
                k0.f.b step = (k0.f.b) this.n;
                // A step with n set does nothing.
                if (!step.n) {
                    if (step.this$1.this$0.p == 6) {
                        stateMatches = true;
                    }
                    yb.q(stateMatches, null);
                    step.this$1.this$0.t(true);
                    return;
                }
                return;
            case 1:
                k0.d tracker = (k0.d) this.n;
                // Any p other than 2 leaves the tracker untouched.
                if (tracker.this$0.p == 2) {
                    tracker.this$0.t(false);
                    return;
                }
                return;
            default:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.o uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.o) this.n;
                uploader.d.a(new o0(uploader, 1));
                return;
        }
    }
}
