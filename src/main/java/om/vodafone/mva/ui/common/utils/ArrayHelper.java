/*
 * Exposes one static method that returns the int array produced by m0.e for the argument 4.
 */
package om.vodafone.mva.ui.common.utils;

public final class ArrayHelper {
    public static int[] createIntArray() {
        return androidx.camera.camera2.internal.m0.e(4);
    }
}
