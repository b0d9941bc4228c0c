/*
 * Declares what a capture session offers: its state callback, its camera device, closing,
 * submitting one capture request or a list of them with a callback (each returning an int and
 * possibly throwing CameraAccessException), and a future identified by a name.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.List;

public interface f2 {
    a a();

    CameraDevice c();

    void close();

    void d();

    void e() throws CameraAccessException;

    int g(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    androidx.camera.camera2.internal.compat.b h();

    void i() throws CameraAccessException;

    int j(CaptureRequest request, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException;

    com.google.common.util.concurrent.a<Void> k(String name);

    /**
     * Every hook has an empty body, so a subclass overrides only the session events it handles.
     */
    abstract class a {
        public void l(f2 session) {
        }

        public void m(f2 session) {
        }

        public void n(f2 session) {
        }

        public void o(f2 session) {
        }

        public void p(f2 session) {
        }

        public void q(f2 session) {
        }

        public void r(f2 session) {
        }

        public void s(f2 session, Surface surface) {
        }
    }
}
