package com.bribetra.dot.document.mrz;

import com.google.android.gms.internal.mlkit_vision_barcode.i8;
import com.bribetra.dot.document.detection.Detection;

/**
 * Ignores all arguments, including nulls, and always returns a result whose type, zone and
 * exception are null.
 */
public final class EmptyMrzRecognizer implements MrzRecognizer {

    @Override
    public RecognitionResult recognize(final i8 bgraImage, final Detection.DetectionResult documentDetectionResult, final TravelDocumentType travelDocumentType) {
        return new RecognitionResult(null, null, null);
    }

}
