/*
 * Holds one static lookup that reads a single camera's LENS_FACING characteristic to decide which
 * id to return.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public class d1 {
    // Maps a requested lens facing to camera "0" or "1" when both ids exist; otherwise null.
    public static String a(androidx.camera.camera2.internal.compat.l camera2CameraManager, Integer lensFacing,
            List<String> list) throws androidx.camera.camera2.internal.compat.a {
        String cameraId = null;
        if (lensFacing == null) {
            return null;
        }
        if (list.contains("0") && list.contains("1")) {
            // For facing 1, camera "0" is read and must report 1, which gives "1"; for facing 0,
            // camera "1" must report 0, which gives "0"; any other facing or a mismatch leaves
            // null.
            if (lensFacing == 1) {
                if (camera2CameraManager.b("0").a(CameraCharacteristics.LENS_FACING).intValue() == 1) {
                    cameraId = "1";
                }
            } else if (lensFacing == 0
                    && camera2CameraManager.b("1").a(CameraCharacteristics.LENS_FACING).intValue() == 0) {
                cameraId = "0";
            }
        }
        return cameraId;
    }
}
