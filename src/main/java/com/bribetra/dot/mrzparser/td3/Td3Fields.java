/*
 * Fixed coordinates of the TD3 passport fields within the two 44-character MRZ lines, in the same
 * row and first/last column form as TD1 and TD2.
 */
package com.bribetra.dot.mrzparser.td3;

import com.facebook.internal.t;
import com.bribetra.dot.mrzparser.CompositeCheckPositions;
import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.Arrays;

/**
 * Positions of TD3 fields in machine readable zone.
 */
public final class Td3Fields {

    public static final StringPosition DOCUMENT_CODE_RANGE = new StringPosition(0, 0, 1);
    public static final StringPosition ISSUING_STATE_RANGE = new StringPosition(0, 2, 4);
    public static final StringPosition NAME_RANGE = new StringPosition(0, 5, 43);

    public static final t PASSPORT_NUMBER_RANGE = t.b(1, 0, 8, 9);
    public static final StringPosition NATIONALITY_RANGE = new StringPosition(1, 10, 12);
    public static final t DATE_OF_BIRTH_RANGE = t.b(1, 13, 18, 19);
    public static final StringPosition SEX_RANGE = new StringPosition(1, 20, 20);
    public static final t DATE_OF_EXPIRY_RANGE = t.b(1, 21, 26, 27);
    /**
     * The arguments 1, 28, 41, 42 line up with the TD3 personal number on row 1, columns 28 to 41,
     * and with its own check digit at column 42.
     */
    public static final t PERSONAL_NUMBER_RANGE = t.b(1, 28, 41, 42);

    /**
     * The composite check digit at row 1, column 43 covers 10 + 7 + 22 = 39 characters. The last
     * range, columns 21 to 42, runs from the expiry date through the personal number's check
     * digit.
     */
    public static final CompositeCheckPositions COMPOSITE_CHECK_RANGES = CompositeCheckPositions.of(
            Arrays.asList(
                    new StringPosition(1, 0, 9),
                    new StringPosition(1, 13, 19),
                    new StringPosition(1, 21, 42)
            ),
            new CharacterPosition(1, 43)
    );

}
