package com.bribetra.dot.mrzparser;

/**
 * Character position within the MRZ. It consists of a position in the MRZ line and a position within that line.
 */
public final class CharacterPosition {
    /**
     * Position in the MRZ lines. 0 is the first MRZ line.
     */
    public final int lineIndex;

    /**
     * Position of the single character within the MRZ line. 0 is the first character position in the MRZ line.
     */
    public final int characterIndex;

    public CharacterPosition(final int lineIndex, final int characterIndex) {
        this.lineIndex = lineIndex;
        this.characterIndex = characterIndex;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CharacterPosition{");
        sb.append("lineIndex=").append(lineIndex);
        sb.append(", characterIndex=").append(characterIndex);
        sb.append('}');
        return sb.toString();
    }
}
