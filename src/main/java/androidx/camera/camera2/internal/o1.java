/*
 * Reads the sensor's active array and maximum digital zoom from camera characteristics; e() always
 * returns 1 and the remaining overrides do nothing.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

public final class o1 implements w2.b {
    public final androidx.camera.camera2.internal.compat.e a;

    public o1(androidx.camera.camera2.internal.compat.e characteristics) {
        this.a = characteristics;
    }

    @Override
    public Rect c() {
        Rect rect = (Rect) this.a.a(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // A device that doesn't report the active array makes this throw NullPointerException.
        Objects.requireNonNull(rect);
        return rect;
    }

    @Override
    public float d() {
        Float maxZoom = (Float) this.a.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (maxZoom == null) {
            return 1.0f;
        }
        // Clamped to at least 1: missing gives 1.0, 0.5 gives 1.0, and 4.0 stays 4.0.
        return Math.max(maxZoom.floatValue(), 1.0f);
    }

    @Override
    public void a(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public void b(androidx.camera.camera2.impl.b.a builder) {
    }

    @Override
    public float e() {
        return 1.0f;
    }

    @Override
    public void f() {
    }
}
