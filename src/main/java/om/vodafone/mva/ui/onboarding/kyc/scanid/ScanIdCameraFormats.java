/*
 * Holds one static method that forwards to m0.e(2) and returns its int array.
 */
package om.vodafone.mva.ui.onboarding.kyc.scanid;

import androidx.camera.camera2.internal.m0;

public final class ScanIdCameraFormats {
    public static int[] getDefaultFormats() {
        return m0.e(2);
    }
}
