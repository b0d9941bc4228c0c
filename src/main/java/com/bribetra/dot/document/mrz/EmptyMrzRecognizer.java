/*
 * Stub recognizer that ignores every argument, never throws and always returns a result whose
 * type, zone and exception are all null.
 */
package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.detection.Detection;

public final class EmptyMrzRecognizer implements MrzRecognizer {

    @Override
    public RecognitionResult recognize(final BgraRawImage bgraImage, final Detection.DetectionResult documentDetectionResult, final TravelDocumentType travelDocumentType) {
        return new RecognitionResult(null, null, null);
    }

}
