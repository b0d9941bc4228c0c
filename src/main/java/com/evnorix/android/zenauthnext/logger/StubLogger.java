/*
 * Logger whose log checks that the level is not null and then produces no output.
 */
package com.evnorix.android.zenauthnext.logger;

import kotlin.jvm.internal.Intrinsics;

public final class StubLogger extends Logger {
    @Override
    public void log(Logger.LogLevel logLevel, String message, Throwable cause) {
        Intrinsics.checkParameterIsNotNull(logLevel, "logLevel");
        logLevel.ordinal();
    }
}
