/*
 * Concatenates three strings into a builder presized to capacity, e.g. a(8, "ab", "c", "d")
 * returns "abcd".
 */
package androidx.camera.core;

public final class r1 {
    public static String a(int capacity, String first, String second, String third) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        return sb.toString();
    }
}
