/*
 * Declares the detection contract, which holds only DetectionResult: corners, a confidence value
 * and an optional width-to-height ratio, all final and printed together by toString.
 */
package com.bribetra.dot.document.detection;

import com.bribetra.dot.document.image.Corners;

public interface Detection {

    final class DetectionResult {
        /**
         *  Detected corners
         */
        public final Corners corners;

        public final double confidence;

        /*
         * Optional ratio of document. Width / Height
         */
        public final Double widthToHeightRatio;

        /**
         * Stores the arguments without checks; corners may be null, and widthToHeightRatio is null
         * when no ratio is given.
         */
        public DetectionResult(final Corners corners, final double confidence, final Double widthToHeightRatio) {
            this.corners = corners;
            this.confidence = confidence;
            this.widthToHeightRatio = widthToHeightRatio;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "corners=" + corners +
                    ", confidence=" + confidence +
                    ", widthToHeightRatio=" + widthToHeightRatio +
                    '}';
        }

    }

}
