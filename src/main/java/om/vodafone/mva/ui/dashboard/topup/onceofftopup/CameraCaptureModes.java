/*
 * Returns the int array that m0.e yields for the argument 3, unchanged.
 */
package om.vodafone.mva.ui.dashboard.topup.onceofftopup;

import androidx.camera.camera2.internal.m0;

public final class CameraCaptureModes {

    public static int[] getCaptureModes() {
        return m0.e(3);
    }
}
