package androidx.room.util;

/**
 * One step of the generated hashCode folds: adds the string's hash to the running result and
 * multiplies by the factor.
 */
public final class c {
    public static int a(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
