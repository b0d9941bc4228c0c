/*
 * Server-side failure that passes only its message and cause up to ZenAuthException.
 */
package com.evnorix.android.zenauthnext.exception;

public final class ServerException extends ZenAuthException {
    public ServerException(int code, String message, String errorCode, String action, Throwable cause) {
        super(message, cause);
    }
}
