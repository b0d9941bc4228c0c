package com.bribetra.dot.mrzparser.checksum;

/**
 * The MRZ check digit (weights 7, 3, 1 repeating; digits count as themselves, A to Z as 10 to 35,
 * the filler '<' as 0).
 */
public final class MrzChecksum implements Checksum {

    public int checkDigit(String value) {
        int sum = 0;
        for (int i = 0; i < value.length(); i++) {
            sum += valueOf(value.charAt(i)) * WEIGHTS[i % 3];
        }
        return sum % 10;
    }

    private static final int[] WEIGHTS = {7, 3, 1};

    private static int valueOf(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'A' && c <= 'Z') {
            return c - 'A' + 10;
        }
        if (c == '<') {
            return 0;
        }
        throw new IllegalArgumentException("Invalid MRZ character: " + c);
    }
}
