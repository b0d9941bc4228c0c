/*
 * Bundles one document detector result with a list of validator identifiers; DetectedHandler posts
 * it as the DETECTED payload, and the fragment passes it to onDetected.
 */
package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.detection.Detection.DetectionResult;

import java.util.List;

public final class DocumentAutoCaptureDetection {

    public final DetectionResult documentDetectorResult;

    public final List<String> validatorIdentifiers;

    public DocumentAutoCaptureDetection(DetectionResult documentDetectorResult, List<String> validatorIdentifiers) {
        this.documentDetectorResult = documentDetectorResult;
        // The list is stored as passed, not copied.
        this.validatorIdentifiers = validatorIdentifiers;
    }

    @Override
    public String toString() {
        return "DocumentAutoCaptureDetection{" +
                "documentDetectorResult=" + documentDetectorResult +
                ", validatorIdentifiers=" + validatorIdentifiers +
                '}';
    }
}
