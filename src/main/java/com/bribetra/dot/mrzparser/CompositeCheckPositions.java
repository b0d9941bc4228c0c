package com.bribetra.dot.mrzparser;

import java.util.List;

/**
 * The MRZ spans a composite check digit covers (positions) and the position of that digit
 * (checkPosition).
 */
public final class CompositeCheckPositions {
    public final List<StringPosition> positions;
    public final CharacterPosition checkPosition;

    public CompositeCheckPositions(List<StringPosition> positions, CharacterPosition checkPosition) {
        this.positions = positions;
        this.checkPosition = checkPosition;
    }

    public static CompositeCheckPositions of(List<StringPosition> positions, CharacterPosition checkPosition) {
        return new CompositeCheckPositions(positions, checkPosition);
    }
}
