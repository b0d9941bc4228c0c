package om.vodafone.mva;

public final class RamadanState {
    public static int[] createStateArray() {
        return androidx.camera.camera2.internal.m0.e(6);
    }

    /**
     * States run from 1 to 6; any other value gives the text "null".
     */
    public static String nameOf(int i) {
        return i == 1 ? "LOADING" : i == 2 ? "REGISTER" : i == 3 ? "LOGIN" : i == 4 ? "NO_ACCESS" : i == 5 ? "AVAILABLE" : i == 6 ? "RAMADAN_FINISHED" : "null";
    }
}
