/*
 * Event posted on the analyzer's events stream: a Type code, optionally with a payload object,
 * both handed to CodedEvent. CHANGE_STATE carries a CapturedFace.
 */
package com.bribetra.dot.face.autocapture;

import com.bribetra.android.commons.event.CodedEvent;

public final class AutoCaptureEvent extends CodedEvent<AutoCaptureEvent.Type> {

    public enum Type {

        CAPTURE,

        CHANGE_STATE,

        /**
         * Autocapture has been initialized.
         */
        READY,

        /**
         * A stop request has been handled.
         */
        STOPPED
    }

    public AutoCaptureEvent(Type code) {
        super(code);
    }

    public AutoCaptureEvent(Type code, Object object) {
        super(code, object);
    }
}
