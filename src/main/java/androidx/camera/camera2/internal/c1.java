/*
 * Supplies a camera device state callback whose four handlers, for opened, closed, disconnected
 * and error, all do nothing.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

public final class c1 extends CameraDevice.StateCallback {
    @Override
    public void onClosed(CameraDevice cameraDevice) {
    }

    @Override
    public void onDisconnected(CameraDevice cameraDevice) {
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
    }
}
