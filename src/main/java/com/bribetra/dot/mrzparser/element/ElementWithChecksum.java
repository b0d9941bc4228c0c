package com.bribetra.dot.mrzparser.element;

import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * MRZ element containing a value and the result of validation of the checksum character for that element.
 */
public class ElementWithChecksum extends com.microsoft.appcenter.utils.context.b {
    public final boolean validChecksum;

    public ElementWithChecksum(final String value, final List<StringPosition> position, final boolean validChecksum) {
        super(value, position);
        this.validChecksum = validChecksum;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ElementWithChecksum{");
        sb.append("value='").append(b).append('\'');
        sb.append(", positions=").append(c);
        sb.append(", validChecksum=").append(validChecksum);
        sb.append('}');
        return sb.toString();
    }
}
