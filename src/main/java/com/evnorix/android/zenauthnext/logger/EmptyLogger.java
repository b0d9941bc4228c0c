/*
 * Logger that discards every message after checking only that the level is not null.
 */
package com.evnorix.android.zenauthnext.logger;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyLogger extends Logger {
    @Override
    public void log(Logger.LogLevel logLevel, String message, Throwable cause) {
        Intrinsics.checkParameterIsNotNull(logLevel, "logLevel");
    }
}
