package com.bribetra.dot.document.mrz;

import java.util.List;

/**
 * Maps recognized text lines to a single travel document type and the subset of lines that fit it.
 */
public interface MrzTypeDetector {

    /** Contains the result of travel document type detection */
    final class DetectionResult {
        /** Detected MRZ travel document type in given input lines */
        public final TravelDocumentType travelDocumentType;

        /** Validated filtered MRZ lines */
        public final List<String> lines;

        /**
         * MrzLinesDetector builds this only with a non-null type and with the length-matched lines
         * in input order.
         */
        public DetectionResult(TravelDocumentType travelDocumentType, List<String> lines) {
            this.travelDocumentType = travelDocumentType;
            this.lines = lines;
        }

        @Override
        public String toString() {
            return "Result{" +
                "travelDocumentType=" + travelDocumentType +
                ", lines=" + lines +
                '}';
        }
    }
}
