/*
 * Implements d and holds two static sets: a with two strings, and b with the hardware levels FULL
 * and, where the platform has it, LEVEL_3.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class k implements androidx.camera.core.internal.compat.quirk.d {

    public static final Set<String> a = new HashSet<>(
            Arrays.asList("heroqltevzw", "heroqltetmo"));

    public static final Set<Integer> b = new HashSet<>();

    static {
        b.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // LEVEL_3 exists only from API level 24 (N), so older releases get FULL alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            b.add(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3);
        }
    }
}
