/*
 * Declares one method that takes a message and an argument array.
 */
package com.evnorix.zenlocalize.formatter;

public interface MessageFormatter {
    String format(String message, Object[] args);
}
