package com.bribetra.dot.mrzparser.element;

/**
 * Parser for the MRZ date format.
 */
public interface DateParser {
}
