package com.evnorix.android.zenauthnext.logger;

import kotlinx.coroutines.g0;

/**
 * Drops every message and cause; only the level is read.
 */
public final class StubLogger extends Logger {
    @Override
    public void log(Logger.LogLevel logLevel, String message, Throwable cause) {
        g0.l(logLevel, "logLevel");
        logLevel.ordinal();
    }
}
