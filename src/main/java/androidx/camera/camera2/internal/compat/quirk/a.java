/*
 * Reduces the ranges returned for CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES to one range ending at
 * 30, stored in a for workaround a to read.
 */
package androidx.camera.camera2.internal.compat.quirk;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.camera.camera2.internal.compat.e;
import androidx.camera.core.impl.h1;

public class a implements h1 {

    /**
     * Null when the key yields null or an empty array, or when no normalized range ends at 30.
     */
    public final Range<Integer> a;

    public a(e characteristics) {
        Range<Integer>[] astfrs =
                characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range<Integer> commonFpsRange = null;
        if (astfrs == null || astfrs.length == 0) {
            a = null;
            return;
        }

        for (Range<Integer> range : astfrs) {
            // Bounds of 1000 or more are divided by 1000, truncating: [15000, 30000] becomes [15,
            // 30], but 29970 becomes 29.
            int upper = range.getUpper();
            int lower = range.getLower();
            // normalize range upper
            if (range.getUpper() >= 1000) {
                upper = range.getUpper() / 1000;
            }
            // normalize range lower
            if (range.getLower() >= 1000) {
                lower = range.getLower() / 1000;
            }
            Range<Integer> anormalizeRange = new Range<>(lower, upper);

            // keep the range ending at 30 with the lowest lower bound
            if (anormalizeRange.getUpper() == 30) {
                // Strict less-than keeps the earlier of ties; [15, 30] followed by [7, 30] yields
                // [7, 30].
                if (commonFpsRange == null || anormalizeRange.getLower() < commonFpsRange.getLower()) {
                    commonFpsRange = anormalizeRange;
                }
            }
        }

        a = commonFpsRange;
    }
}
