/*
 * Shared Runnables chosen by m: n does nothing, and o reads the static field
 * androidx.camera.core.f1.H, which makes Java initialize that class if it is not yet initialized.
 */
package androidx.camera.camera2.internal;

public final class g implements Runnable {
    public static final g n = new g(0);
    public static final g o = new g(1);
    public final int m;

    public g(int i) {
        this.m = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.m) {
            case 0:
                return;
            default:
                androidx.camera.core.f1.i defaults = androidx.camera.core.f1.H;
                return;
        }
    }
}
