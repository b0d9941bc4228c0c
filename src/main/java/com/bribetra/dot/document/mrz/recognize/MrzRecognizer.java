/*
 * Declares the MRZ recognizer contract and its result type, which carries the recognized text
 * lines.
 */
package com.bribetra.dot.document.mrz.recognize;

import java.util.List;

public interface MrzRecognizer {

    final class Result {
        /**
         * Recognized MRZ lines.
         */
        public final List<String> lines;

        public Result(List<String> lines) {
            // Keeps the caller's list itself, without copying; null is not rejected.
            this.lines = lines;
        }


        @Override
        public String toString() {
            return "Result{" +
                    "lines=" + lines +
                    '}';
        }
    }
}
