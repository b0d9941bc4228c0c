/*
 * Bundles what was measured on one frame, namely the detector result, the image parameters, the
 * travel document type and the parsed MRZ, so that every criterion reads the same immutable
 * snapshot. The first two are required, while the document type and MRZ may be absent when no zone
 * was read. Criteria and the capture candidate only read these fields.
 */
package com.bribetra.dot.document.autocapture.evaluate;

import com.bribetra.dot.document.detection.Detection;
import com.bribetra.dot.document.image.ImageParameters;
import com.bribetra.dot.document.mrz.TravelDocumentType;

final public class DocumentAutoCaptureFrameParameters {
  final public Detection.DetectionResult detectorResult;
  final public ImageParameters imageParameters;
  final public TravelDocumentType travelDocumentType;
  final public com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone;

  public DocumentAutoCaptureFrameParameters(
      final Detection.DetectionResult detectorResult,
      final ImageParameters imageParameters,
      final TravelDocumentType travelDocumentType,
      final com.bribetra.dot.mrzparser.MachineReadableZone machineReadableZone
  ) {
    // Both checks run before any field is set, so a rejected call never yields a half-built object
    // and criteria may dereference these two fields without null checks.
    if (detectorResult == null) {
      throw new IllegalArgumentException("'documentDetectorResult' must not be null");
    }

    if (imageParameters == null) {
      throw new IllegalArgumentException("'imageParameters' must not be null");
    }

    this.detectorResult = detectorResult;
    this.imageParameters = imageParameters;
    // Type and MRZ are left nullable; MrzValidCriterion treats a null in either as a rejection.
    this.travelDocumentType = travelDocumentType;
    this.machineReadableZone = machineReadableZone;
  }

  @Override
  public String toString() {
    return "DocumentAutoCaptureFrameParameters{" +
        "documentDetectorResult=" + detectorResult +
        ", imageParameters=" + imageParameters +
        ", travelDocumentType=" + travelDocumentType +
        ", machineReadableZone=" + machineReadableZone +
        '}';
  }
}
