/*
 * Holds the connector whose engine MrzRecognizerImpl uses for perspective warping.
 */
package com.bribetra.dot.document.samocr;

import com.facebook.appevents.e;

public class SamOcrSettings {
    public final e connector;

    public SamOcrSettings(
            final e connector

    ) {
        this.connector = connector;
    }


}
