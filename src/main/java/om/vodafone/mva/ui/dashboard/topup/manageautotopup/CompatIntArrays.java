/*
 * Exposes one static accessor that returns the int array produced by m0.e(2).
 */
package om.vodafone.mva.ui.dashboard.topup.manageautotopup;

import androidx.camera.camera2.internal.m0;

public final class CompatIntArrays {

    public static int[] getDefaultArray() {
        return m0.e(2);
    }

}
