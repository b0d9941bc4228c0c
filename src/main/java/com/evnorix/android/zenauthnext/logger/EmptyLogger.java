package com.evnorix.android.zenauthnext.logger;

import kotlinx.coroutines.g0;

/**
 * Drops every message, level and cause.
 */
public final class EmptyLogger extends Logger {
    @Override
    public void log(Logger.LogLevel logLevel, String message, Throwable cause) {
        g0.l(logLevel, "logLevel");
    }
}
