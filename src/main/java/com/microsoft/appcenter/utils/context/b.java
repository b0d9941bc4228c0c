package com.microsoft.appcenter.utils.context;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * The capture kit's own code that R8 placed here: one MRZ element, its value (b) and where it
 * stands in the zone (c).
 */
public class b {
    public final String b;
    public final List<StringPosition> c;

    public b(final String value, final List<StringPosition> positions) {
        this.b = value;
        this.c = positions;
    }

    @Override
    public String toString() {
        return "Element{value='" + b + "', positions=" + c + '}';
    }
}
