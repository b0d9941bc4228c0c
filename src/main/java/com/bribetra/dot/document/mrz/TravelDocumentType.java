/*
 * Describes each MRZ layout by its number of lines and characters per line.
 */
package com.bribetra.dot.document.mrz;

import java.util.List;

public enum TravelDocumentType {
    TD1(3, 30),
    TD2(2, 36),
    TD3(2, 44);

    private final int countOfLines;
    private final int countOfCharactersInLine;

    TravelDocumentType(int countOfLines, int countOfCharactersInLine) {
        this.countOfLines = countOfLines;
        this.countOfCharactersInLine = countOfCharactersInLine;
    }

    public int getLineLength() {
        return countOfCharactersInLine;
    }

    /**
     * Needs exactly countOfLines lines but checks only the first line's length. The size test runs
     * first, so an empty list returns false rather than failing on get(0).
     */
    public boolean hasValidLines(List<String> recognizedLines) {
        if (recognizedLines.size() != countOfLines) {
            return false;
        }

        return recognizedLines.get(0).length() == countOfCharactersInLine;
    }
}
