/*
 * Transport-level failure that passes its message and cause to ZenAuthException.
 */
package com.evnorix.android.zenauthnext.exception;

public final class TransportException extends ZenAuthException {
    public TransportException(int code, String message, Throwable cause) {
        super(message, cause);
    }
}
