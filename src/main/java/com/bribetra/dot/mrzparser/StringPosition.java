package com.bribetra.dot.mrzparser;

/**
 * One continuous part of the MRZ. It is defined by an consists of a MRZ line and a start and end position of the characters within that line.
 */
public final class StringPosition {
    /**
     * Position in the MRZ lines. 0 is the first MRZ line.
     */
    public final int lineIndex;

    /**
     * Position of the starting character within the MRZ line. 0 is the first character position in the MRZ line.
     */
    public final int startIndex;

    /**
     * Position of the ending character within the MRZ line. 0 is the first character position in the MRZ line.
     */
    public final int endIndex;

    public StringPosition(final int lineIndex, final int startIndex, final int endIndex) {
        this.lineIndex = lineIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("StringPosition{");
        sb.append("lineIndex=").append(lineIndex);
        sb.append(", startIndex=").append(startIndex);
        sb.append(", endIndex=").append(endIndex);
        sb.append('}');
        return sb.toString();
    }
}
