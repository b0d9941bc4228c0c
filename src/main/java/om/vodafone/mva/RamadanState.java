package om.vodafone.mva;

public final class RamadanState {
    /** The states under the names the widget and its use cases use (see nameOf). */
    public static final int PREPARING = 1, STATE_NOT_STARTED = 1;
    public static final int NOT_REGISTERED = 2, STATE_NEED_NEW_REGISTER = 2;
    public static final int NOT_LOGGED_IN = 3, STATE_NEED_LOGIN = 3;
    /** Registered, but the step data may not be read yet. */
    public static final int REGISTERED = 4, STATE_NEED_ACCESS = 4;
    public static final int IN_PROGRESS = 5, STATE_ACTIVE = 5;
    public static final int FINISHED = 6, STATE_DONE = 6;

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
