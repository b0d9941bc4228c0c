package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * MRZ element containing a value and the result of validation of the checksum character for that element.
 */
public class ElementWithChecksum extends Element {
    public final boolean validChecksum;

    public ElementWithChecksum(final String value, final List<StringPosition> position, final boolean validChecksum) {
        super(value, position);
        this.validChecksum = validChecksum;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ElementWithChecksum{");
        sb.append("value='").append(value).append('\'');
        sb.append(", positions=").append(positions);
        sb.append(", validChecksum=").append(validChecksum);
        sb.append('}');
        return sb.toString();
    }
}
