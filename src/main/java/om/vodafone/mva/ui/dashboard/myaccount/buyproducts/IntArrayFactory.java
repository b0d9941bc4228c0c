package om.vodafone.mva.ui.dashboard.myaccount.buyproducts;

import androidx.camera.camera2.internal.m0;

/**
 * One static factory method with a fixed count of 7 and no other state.
 */
public final class IntArrayFactory {
    // Returns the seven ordinal values from the shared helper.
    public static int[] createIntArray() {
        return m0.e(7);
    }
}
