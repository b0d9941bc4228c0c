/*
 * Holds a target and two booleans, and when run passes both booleans, in constructor order, to the
 * target's i.a call.
 */
package androidx.camera.camera2.internal;

public final class e implements Runnable {
    public final u m;
    public final boolean n;
    public final boolean o;

    @Override
    public final void run() {
        this.m.i.a(this.n, this.o);
    }

    public e(u target, boolean enabled, boolean forced) {
        this.m = target;
        this.n = enabled;
        this.o = forced;
    }
}
