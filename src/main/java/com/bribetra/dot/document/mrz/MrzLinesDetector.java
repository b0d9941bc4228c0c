/*
 * Classifies recognized MRZ text by trying each travel document type in declaration order, keeping
 * only the lines of that type's length, and returning the first type whose kept lines pass its
 * validity check.
 */
package com.bribetra.dot.document.mrz;

import java.util.ArrayList;
import java.util.List;

public class MrzLinesDetector implements MrzTypeDetector {

    public DetectionResult detect(List<String> mrzLines) {
        if (mrzLines == null) {
            throw new IllegalArgumentException("'lines' must not be null");
        }

        for (TravelDocumentType type : TravelDocumentType.values()) {
            List<String> matchedLines = new ArrayList<>();
            for (String line : mrzLines) {
                if (line.length() == type.getLineLength()) {
                    matchedLines.add(line);
                }
            }

            // The first match wins, and TD1 is tried first: for two 44-character lines, TD1 and
            // TD2 keep nothing and TD3 accepts both.
            if (type.hasValidLines(matchedLines)) {
                return new MrzTypeDetector.DetectionResult(type, matchedLines);
            }
        }

        // Reached when no type matches, which includes an empty input list.
        throw new IllegalArgumentException("Invalid format of lines:" + mrzLines);
    }
}
