package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * One MRZ element: its value and where it stands in the zone (positions).
 */
public class Element {
    public final String value;
    public final List<StringPosition> positions;

    public Element(final String value, final List<StringPosition> positions) {
        this.value = value;
        this.positions = positions;
    }

    @Override
    public String toString() {
        return "Element{value='" + value + "', positions=" + positions + '}';
    }
}
