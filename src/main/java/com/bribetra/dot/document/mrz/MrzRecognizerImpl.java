/*
 * Runs MRZ recognition as a pipeline: the injected area recognizer reads text lines from the
 * image, the line detector picks the document type and its lines, and the parser registered for
 * that type builds the zone. A null image or detection argument throws at once, but any later
 * failure is returned inside the result instead of thrown. A failed read or type detection gives a
 * result holding only the exception. A failed parse gives the type plus the exception, and success
 * gives the type plus the zone.
 */
package com.bribetra.dot.document.mrz;

import com.bribetra.dot.document.image.BgraRawImage;
import com.bribetra.dot.document.mrz.parse.MrzParsers;
import com.bribetra.dot.document.detection.Detection;
import com.bribetra.dot.document.mrz.parse.MrzParser;

import java.util.List;
import java.util.Map;

public final class MrzRecognizerImpl implements MrzRecognizer {
    public final com.bribetra.dot.document.mrz.recognize.MrzRecognizer recognizer;
    public final MrzTypeDetector lineDetector;
    public final MrzParsers parsers;

    public MrzRecognizerImpl(
            com.bribetra.dot.document.mrz.recognize.MrzRecognizer recognizer,
            MrzTypeDetector lineDetector,
            MrzParsers parsers) {
        this.recognizer = recognizer;
        this.lineDetector = lineDetector;
        this.parsers = parsers;
    }

    @Override
    public RecognitionResult recognize(
            final BgraRawImage bgraImage,
            final Detection.DetectionResult detectionResult,
            final TravelDocumentType travelDocumentType) {
        if (bgraImage == null) {
            throw new IllegalArgumentException("'bgraRawImage' must not be null");
        }
        if (detectionResult == null) {
            throw new IllegalArgumentException("'documentDetectorResult' must not be null");
        }

        final List<String> recognizedLines;
        // The requested travelDocumentType only reaches the area recognizer, and the parser is
        // chosen by the type detected from the lines.
        final TravelDocumentType detectedTravelDocumentType;

        try {
            // The casts require the injected recognizer and lineDetector to be
            // recognize.MrzRecognizerImpl and MrzLinesDetector. Any other implementation throws
            // ClassCastException, which the catch below turns into the result's exception.
            final com.bribetra.dot.document.mrz.recognize.MrzRecognizer.Result mrzAreaResult = ((com.bribetra.dot.document.mrz.recognize.MrzRecognizerImpl) recognizer).recognize(bgraImage, detectionResult, travelDocumentType);
            final MrzTypeDetector.DetectionResult mrzTypeDetectorResult = ((MrzLinesDetector) lineDetector).detect(mrzAreaResult.lines);
            recognizedLines = mrzTypeDetectorResult.lines;
            detectedTravelDocumentType = mrzTypeDetectorResult.travelDocumentType;
        } catch (final Exception e) {
            return new RecognitionResult(null, null, e);
        }

        final com.bribetra.dot.mrzparser.MachineReadableZone mrz;

        // If no parser is registered for the detected type, the map lookup returns null, and the
        // NullPointerException from calling parse on it lands in the catch below.
        try {
            if (recognizedLines == null) {
                throw new IllegalArgumentException("'lines' must not be null");
            }
            if (detectedTravelDocumentType == null) {
                throw new IllegalArgumentException("'travelDocumentType' must not be null");
            }
            // parsers are looked up by the detected travel document type
            mrz = ((MrzParser) ((Map) parsers.byType).get(detectedTravelDocumentType)).parse(recognizedLines);
        } catch (final Exception e) {
            return new RecognitionResult(detectedTravelDocumentType, null, e);
        }

        return new RecognitionResult(detectedTravelDocumentType, mrz, null);
    }
}
