package com.facebook.internal;

import com.bribetra.dot.mrzparser.CharacterPosition;
import com.bribetra.dot.mrzparser.StringPosition;

/**
 * The capture kit's own code that R8 placed here: an MRZ element position paired with the
 * position of its check digit (n = StringPosition of the value, o = CharacterPosition of the check).
 */
public final class t {
    public final int m;
    public final Object n;
    public final Object o;

    public t(Object n, Object o, int m) {
        this.n = n;
        this.o = o;
        this.m = m;
    }

    /**
     * Value at (line, start..end), both ends inclusive, and its check digit at (line, checkIndex).
     */
    public static t b(int lineIndex, int startIndex, int endIndex, int checkIndex) {
        return new t(new StringPosition(lineIndex, startIndex, endIndex), new CharacterPosition(lineIndex, checkIndex), 1);
    }
}
