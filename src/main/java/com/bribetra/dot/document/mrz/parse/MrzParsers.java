package com.bribetra.dot.document.mrz.parse;

import java.util.Map;

/**
 * The MRZ parsers by travel document type (byType).
 */
public final class MrzParsers {
    public final Object byType;

    public MrzParsers(Map<?, ?> parsers) {
        this.byType = parsers;
    }
}
