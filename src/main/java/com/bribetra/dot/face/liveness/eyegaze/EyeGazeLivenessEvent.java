/*
 * Carries one EventType code plus an optional payload. The fragment casts that payload to
 * LivenessResult for DONE, EyeGazeLivenessState for CHANGE_STATE and PositionSegment for
 * START_TRANSITION.
 */
package com.bribetra.dot.face.liveness.eyegaze;

import com.bribetra.android.commons.event.CodedEvent;

public final class EyeGazeLivenessEvent extends CodedEvent<EyeGazeLivenessEvent.EventType> {

    public enum EventType {
        DONE,
        CHANGE_STATE,
        START_TRANSITION,
        STOPPED
    }

    public EyeGazeLivenessEvent(EventType code) {
        super(code);
    }

    public EyeGazeLivenessEvent(EventType code, Object payload) {
        super(code, payload);
    }

}
