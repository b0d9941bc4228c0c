/*
 * Implements Detection by holding the connector it is given, and exposes the standard OCR
 * recognition mode as a shared constant.
 */
package com.bribetra.dot.document.detection;

import com.facebook.appevents.e;
import com.bribetra.sam.ocr.connector.RecognitionMode;

public class DocumentDetector implements Detection {

    public final e connector;

    public DocumentDetector(final e connector) {
        this.connector = connector;
    }

    public static final RecognitionMode STANDARD_OCR_MODE = RecognitionMode.STANDARD;

}
