/*
 * Base logger whose error helpers check the message and forward it to the abstract log with level
 * ERROR; subclasses decide where output goes.
 */
package com.evnorix.android.zenauthnext.logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class Logger {

    public enum LogLevel {
        ERROR,
        WARNING,
        DEBUG,
        VERBOSE
    }

    // Always logs without a cause.
    public static void logError$default(Logger logger, String message, Throwable cause, int mask, Object handler) {
        logger.logError(message, null);
    }

    public final void logError(String message, Throwable cause) {
        // A null message fails here, before any subclass sees it.
        Intrinsics.checkParameterIsNotNull(message, "message");
        log(LogLevel.ERROR, message, cause);
    }

    public final void logError(String message) {
        logError(message, null);
    }

    public abstract void log(LogLevel logLevel, String message, Throwable cause);
}
