/*
 * Static helpers: returning m0.e(5), and passing a k.a built from a message to a completer's c().
 */
package androidx.camera.camera2.internal;

public final class p {
    public static int[] a() {
        return m0.e(5);
    }

    public static void b(String message, androidx.concurrent.futures.b.a completer) {
        completer.c(new androidx.camera.core.k.a(message));
    }
}
