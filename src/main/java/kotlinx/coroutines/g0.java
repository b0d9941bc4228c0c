package kotlinx.coroutines;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's own helpers that R8 merged under this name: Kotlin's not-null checks and equality
 * (handed on to {@link Intrinsics}), and the app's amount, size and date formatters.
 */
public final class g0 {
    private g0() {
    }

    /** A parameter that must not be null. */
    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** An expression value that must not be null. */
    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality. */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * A byte count as text, in the largest of B, KB, MB, GB and TB (steps of 1024) that keeps the
     * number at 1 or more, with one decimal above bytes. Null gives an empty string.
     */
    public static String e(Long bytes) {
        if (bytes == null) {
            return "";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /*
     * Data amounts of the plan usage (the API sends them in GB): shown in GB, or in MB below 1 GB.
     * f gives the unit, c the number in that unit, d both; null gives an empty string.
     */
    public static String f(java.math.BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return amount.signum() != 0 && amount.abs().compareTo(java.math.BigDecimal.ONE) < 0 ? "MB" : "GB";
    }

    public static String c(java.math.BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        java.math.BigDecimal value = f(amount).equals("MB")
                ? amount.multiply(java.math.BigDecimal.valueOf(1024)).setScale(0, java.math.RoundingMode.HALF_UP)
                : amount.setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
        return value.toPlainString();
    }

    public static String d(java.math.BigDecimal amount) {
        return amount == null ? "" : c(amount) + " " + f(amount);
    }

    /** The share of first in second as a whole percentage; null when either is missing or second is 0. */
    public static Integer q(java.math.BigDecimal first, java.math.BigDecimal second) {
        if (first == null || second == null || second.signum() == 0) {
            return null;
        }
        return first.multiply(java.math.BigDecimal.valueOf(100)).divide(second, 0, java.math.RoundingMode.DOWN).intValue();
    }
}
