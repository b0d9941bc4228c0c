/*
 * Fixed coordinates of the TD2 fields within the two 36-character MRZ lines, in the same (row,
 * first column, last column) form as TD1. The name fills row 0 from column 5 to column 35.
 */
package com.bribetra.dot.mrzparser.td2;

import com.facebook.internal.t;
import com.bribetra.dot.mrzparser.CompositeCheckPositions;
import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Arrays;

/**
 * Positions of TD2 fields in machine readable zone.
 */
public final class Td2Fields {

    public static final StringPosition DOCUMENT_CODE_RANGE = new StringPosition(0, 0, 1);
    public static final StringPosition ISSUING_STATE_RANGE = new StringPosition(0, 2, 4);
    public static final StringPosition NAME_RANGE = new StringPosition(0, 5, 35);

    public static final t DOCUMENT_NUMBER_RANGE = t.b(1, 0, 8, 9);
    public static final StringPosition NATIONALITY_RANGE = new StringPosition(1, 10, 12);
    public static final t DATE_OF_BIRTH_RANGE = t.b(1, 13, 18, 19);
    public static final StringPosition SEX_RANGE = new StringPosition(1, 20, 20);
    public static final t DATE_OF_EXPIRY_RANGE = t.b(1, 21, 26, 27);
    /**
     * TD2 optional data has no check digit of its own, so the composite check below is the only
     * check that covers it.
     */
    public static final StringPosition OPTIONAL_DATA_RANGE = new StringPosition(1, 28, 34);

    /**
     * The composite check digit at row 1, column 35 covers 10 + 7 + 14 = 31 characters: the
     * document number with its check, the birth date with its check, and the expiry date with its
     * check plus the optional data. Nationality (columns 10 to 12) and sex (column 20) are
     * skipped.
     */
    public static final CompositeCheckPositions COMPOSITE_CHECK_RANGES = CompositeCheckPositions.of(
            Arrays.asList(
                    new StringPosition(1, 0, 9),
                    new StringPosition(1, 13, 19),
                    new StringPosition(1, 21, 34)
            ),
            new CharacterPosition(1, 35)
    );

}
