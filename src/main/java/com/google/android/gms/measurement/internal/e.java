package com.google.android.gms.measurement.internal;

import com.evnorix.zenlocalize.formatter.MessageFormatter;

/**
 * The app's message formatter for localized strings (R8 placed it under this name): the
 * message's format specifiers are filled with the arguments.
 */
public final class e implements MessageFormatter {
    @Override
    public String format(String message, Object[] args) {
        return String.format(message, args);
    }
}
