/*
 * Fixed row and column coordinates of the TD1 fields within the three 30-character MRZ lines of
 * ICAO 9303, kept as static constants. Rows are 0-based, and each StringPosition takes the row,
 * then the first and last column, so the one-column sex field is (1, 7, 7).
 */
package com.bribetra.dot.mrzparser.td1;

import com.facebook.internal.t;
import com.bribetra.dot.mrzparser.CompositeCheckPositions;
import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Arrays;
import java.util.List;

/**
 * Positions of TD1 fields in machine readable zone.
 */
public final class Td1Fields {

    public static final StringPosition DOCUMENT_CODE_RANGE = new StringPosition(0, 0, 1);
    public static final StringPosition ISSUING_STATE_RANGE = new StringPosition(0, 2, 4);
    public static final t DOCUMENT_NUMBER_RANGE = t.b(0, 5, 13, 14);

    public static final t DATE_OF_BIRTH_RANGE = t.b(1, 0, 5, 6);
    public static final StringPosition SEX_RANGE = new StringPosition(1, 7, 7);
    public static final t DATE_OF_EXPIRY_RANGE = t.b(1, 8, 13, 14);
    public static final StringPosition NATIONALITY_RANGE = new StringPosition(1, 15, 17);

    public static final StringPosition NAME_RANGE = new StringPosition(2, 0, 29);

    public static final List<StringPosition> OPTIONAL_DATA_RANGES = Arrays.asList(
            new StringPosition(0, 15, 29),
            new StringPosition(1, 18, 28)
    );

    /**
     * The composite check digit at row 1, column 29 covers 25 + 7 + 7 + 11 = 50 characters: on row
     * 0, the document number, its check digit and the optional data; on row 1, both dates with
     * their check digits and the optional data. Sex (column 7) and nationality (columns 15 to 17)
     * are left out.
     */
    public static final CompositeCheckPositions COMPOSITE_CHECK_RANGES = CompositeCheckPositions.of(
            Arrays.asList(
                    new StringPosition(0, 5, 29),
                    new StringPosition(1, 0, 6),
                    new StringPosition(1, 8, 14),
                    new StringPosition(1, 18, 28)
            ),
            new CharacterPosition(1, 29)
    );

}
