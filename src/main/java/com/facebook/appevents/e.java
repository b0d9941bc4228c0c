package com.facebook.appevents;

import java.util.ArrayList;

/**
 * The app's own class that R8 merged under this name; the int picks what it holds. Members are
 * added by whoever needs them.
 */
public final class e {
    /** Kind 6: the list of lazy values registered under this lock (zenauthnext LazyValue). */
    public final Object n;

    public e(int kind) {
        this.n = new ArrayList<Object>();
    }

    /**
     * The capture kit's connector to its OCR engine (n holds the OcrEngine); kind 3 in the kit's
     * callers.
     */
    public e(Object value, int kind) {
        this.n = value;
    }

    /** The capture kit's MRZ feature model: n holds the model bytes read from the raw resources. */
    public e(byte[] modelBytes) {
        this.n = modelBytes;
    }
}
