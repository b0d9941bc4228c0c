/*
 * On b(), submits i2(holder, 1) to the holder's executor f, doing nothing once the weak reference
 * is cleared.
 */
package androidx.camera.core;

public final class q0 implements g0.a {
    public final p0.b a;

    public q0(p0.b image) {
        this.a = image;
    }

    @Override // androidx.camera.core.g0.a
    public final void b(p1 closedImage) {
        p0 holder = this.a.o.get();
        if (holder != null) {
            holder.f.execute(new androidx.camera.camera2.internal.i2(holder, 1));
        }
    }
}
