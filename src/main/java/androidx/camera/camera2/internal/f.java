/*
 * A single shared Runnable whose run does nothing.
 */
package androidx.camera.camera2.internal;

public final class f implements Runnable {
    public static final f m = new f();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
