package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.detection.Detection;

/**
 * This interface is used for recognizing the Machine Readable Zone from MRZ in images
 **/
public interface MrzRecognizer {
    /**
     * Recognize the Machine Readable Zone from MRZ.
     *
     * @param bgraImage             image with raw bytes in BGRA
     * @param detectionResult       result of the document detection
     * @param travelDocumentType    travel document type passed on to the recognition
     * @return Recognition result, containing recognized Machine Readable Zone.
     * @exception IllegalArgumentException if the image or the detection result is null
     */
    RecognitionResult recognize(
            final BgraRawImage bgraImage,
            final Detection.DetectionResult detectionResult,
            final TravelDocumentType travelDocumentType);

    /**
     * This class contains the result of MRZ recognition
     **/
    final class RecognitionResult {
        /**
         * Type of travel document detected from the recognized lines.
         **/
        public final TravelDocumentType travelDocumentType;
        /** Recognized, parsed and split Machine Readable Zone from image **/
        public final com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone;

        /**
         * Set only on failure, and then machineReadableZone is null; travelDocumentType stays set
         * when the failure came during parsing.
         */
        public final Exception exception;

        /**
         * Any argument may be null. EmptyMrzRecognizer passes null for all three, so a null
         * exception alone does not mean a zone was recognized.
         */
        public RecognitionResult(
            TravelDocumentType travelDocumentType,
            com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone,
            Exception exception) {
            this.travelDocumentType = travelDocumentType;
            this.machineReadableZone = machineReadableZone;
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "travelDocumentType=" + travelDocumentType +
                    ", machineReadableZone=" + machineReadableZone +
                    ", exception=" + exception +
                    '}';
        }
    }
}
