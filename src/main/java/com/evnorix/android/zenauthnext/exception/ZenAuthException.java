/*
 * Checked base exception for the auth layer; the two shorter constructors both end in the
 * message-and-cause constructor.
 */
package com.evnorix.android.zenauthnext.exception;

public class ZenAuthException extends Exception {
    public ZenAuthException(String message, Throwable cause) {
        super(message, cause);
    }

    public ZenAuthException(String message) {
        this(message, null);
    }

    public ZenAuthException(String message, Throwable cause, int mask) {
        this(message, cause);
    }
}
