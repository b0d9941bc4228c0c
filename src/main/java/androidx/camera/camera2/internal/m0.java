package androidx.camera.camera2.internal;

/**
 * The app's own helpers that R8 merged under this name: int-valued states, which run from 1 to
 * the count of states.
 */
public final class m0 {
    private m0() {
    }

    /** All states of a kind with the given count: 1, 2, ... count. */
    public static int[] e(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** Ordinal of a state, or -1 for no state (0); the capture screens read their modes with it. */
    public static int a(int state) {
        return state == 0 ? -1 : state - 1;
    }

    /** Ordinal of a state (0 for the first); 0 is no state and throws. */
    public static int d(int state) {
        if (state == 0) {
            throw new NullPointerException();
        }
        return state - 1;
    }
}
