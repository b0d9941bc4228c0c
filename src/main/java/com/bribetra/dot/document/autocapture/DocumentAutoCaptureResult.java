package com.bribetra.dot.document.autocapture;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.detection.Detection.DetectionResult;
import com.bribetra.dot.document.mrz.TravelDocumentType;

/** Data structure holding information about successful auto-capture.
 *
 */
public final class DocumentAutoCaptureResult {

    /** BGRA (32bits) raw image data represented by {@link BgraRawImage}.
     *
     */
    public final BgraRawImage bgraRawImage;

    /** Human readable document detector result.
     *<p>
     * For list of available atributes see {@link DocumentDetectorResult}.
     * </p>
     */
    public final DetectionResult documentDetectorResult;

    /**  Detected travel document type. */
    public final TravelDocumentType travelDocumentType;

    /** Machine readable zone of the captured image. */
    public final com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone;

    /**
     * Each value is stored as given, and none of them is checked for null.
     */
    public DocumentAutoCaptureResult(BgraRawImage bgraImage, DetectionResult documentDetectorResult, TravelDocumentType travelDocumentType, com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone) {
        this.bgraRawImage = bgraImage;
        this.documentDetectorResult = documentDetectorResult;
        this.travelDocumentType = travelDocumentType;
        this.machineReadableZone = machineReadableZone;
    }

    @Override
    public String toString() {
        // Each field appears through its own toString, and null fields print as "null".
        return "DocumentAutoCaptureResult{" +
                "bgraRawImage=" + bgraRawImage +
                ", documentDetectorResult=" + documentDetectorResult +
                ", travelDocumentType=" + travelDocumentType +
                ", machineReadableZone=" + machineReadableZone +
                '}';
    }

}
