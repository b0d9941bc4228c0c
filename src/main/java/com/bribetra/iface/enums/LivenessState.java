package com.bribetra.iface.enums;

/**
 * State of the eye-gaze liveness of a track.
 */
public enum LivenessState {
    INPROGRESS_NOT_ENOUGH,
    INPROGRESS_ENOUGH,
    FINISHED_ENOUGH;
}
