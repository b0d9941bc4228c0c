package om.vodafone.mva.ui.common.utils;

public final class DefaultIntArrays {

    // Five-entry array built by the shared helper
    public static int[] defaultArray() {
        // The count 5 goes to m0.e, which defines the contents
        return androidx.camera.camera2.internal.m0.e(5);
    }

}
