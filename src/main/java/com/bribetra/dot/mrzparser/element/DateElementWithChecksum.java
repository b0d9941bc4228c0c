/*
 * Holds one MRZ date field with its checksum result. The raw value, positions and validChecksum
 * come from ElementWithChecksum, and date holds the MrzDate that ElementParser.parseDate builds
 * from the six-digit value. toString prints all four parts.
 */
package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * MRZ element containing information about date.
 */
public final class DateElementWithChecksum extends ElementWithChecksum {
    public final MrzDate date;

    public DateElementWithChecksum(final String value, final List<StringPosition> position, MrzDate date, final boolean validChecksum) {
        super(value, position, validChecksum);
        this.date = date;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DateElementWithChecksum{");
        sb.append("value='").append(value).append('\'');
        sb.append(", positions=").append(positions);
        sb.append(", date=").append(date);
        sb.append(", validChecksum=").append(validChecksum);
        sb.append('}');
        return sb.toString();
    }
}
