/*
 * Events posted from the analyzer to the fragment. CAPTURE carries the detected face as its
 * payload; READY and STOPPED use the constructor without a payload.
 */
package com.bribetra.dot.face.simplecapture;

import androidx.annotation.NonNull;

import com.bribetra.android.commons.event.CodedEvent;

public final class CaptureEvent extends CodedEvent<CaptureEvent.Type> {

    public CaptureEvent(@NonNull final Type code) {
        super(code);
    }

    public CaptureEvent(@NonNull final Type code, @NonNull final Object payload) {
        super(code, payload);
    }

    public enum Type {
        CAPTURE,
        READY,
        STOPPED
    }
}
