/*
 * Exception that keeps a cause; the errorCode argument is accepted but not stored.
 */
package androidx.camera.core;

public class p extends Exception {
    public p(int errorCode, Throwable cause) {
        super(cause);
    }
}
