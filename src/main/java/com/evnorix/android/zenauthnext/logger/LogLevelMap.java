/*
 * Lookup table that maps LogLevel ordinals to case numbers 1 to 4, filled once at class load.
 */
package com.evnorix.android.zenauthnext.logger;

public final class LogLevelMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] switchMap = new int[Logger.LogLevel.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and its slot stays 0;
        // e.g. WARNING, ordinal 1, sets switchMap[1] to 2.
        try {
            switchMap[Logger.LogLevel.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Logger.LogLevel.WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Logger.LogLevel.DEBUG.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[Logger.LogLevel.VERBOSE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = switchMap;
    }
}
