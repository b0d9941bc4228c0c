package com.bribetra.dot.mrzparser.element;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default date parser for the MRZ date format.
 */
public class DefaultDateParser implements DateParser {
    public static final Logger logger = LoggerFactory.getLogger(MrzDate.class);

    public DefaultDateParser() {
    }

    /**
     * Parses the two-digit date part starting at the given index, or returns null if it is not a number.
     */
    public final Integer parseDatePart(final String value, final int beginIndex) {
        try {
            return Integer.parseInt(StringUtils.substring(value, beginIndex, beginIndex + 2));
        } catch (Exception e) {
            logger.warn("Unable to parse a date part in value: " + value, e);
        }

        return null;
    }
}
