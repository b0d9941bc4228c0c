/*
 * Offers one static method that returns the int array m0.e gives for the argument 5.
 */
package om.vodafone.mva;

public final class AvailabilityState {
    public static int[] createStateArray() {
        return androidx.camera.camera2.internal.m0.e(5);
    }
}
