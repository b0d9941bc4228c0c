/*
 * Wraps an image so that only the first close() call, guarded by the synchronized flag o, reaches
 * super.close().
 */
package androidx.camera.core;

public final class o2 extends g0 {
    public boolean o = false;

    public o2(p1 image) {
        super(image);
    }

    @Override // androidx.camera.core.g0, androidx.camera.core.p1
    public synchronized void close() {
        if (!this.o) {
            this.o = true;
            super.close();
        }
    }
}
