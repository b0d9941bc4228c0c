package com.google.android.gms.internal.gtm;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

import java.util.List;

/**
 * The capture kit's own code that R8 placed here: the MRZ spans a composite check digit covers
 * (b) and the position of that digit (c).
 */
public final class g8 {
    public final List<StringPosition> b;
    public final CharacterPosition c;

    public g8(List<StringPosition> b, CharacterPosition c) {
        this.b = b;
        this.c = c;
    }

    public static g8 b(List<StringPosition> positions, CharacterPosition checkPosition) {
        return new g8(positions, checkPosition);
    }
}
