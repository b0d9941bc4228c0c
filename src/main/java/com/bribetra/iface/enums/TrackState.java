package com.bribetra.iface.enums;

/**
 * State of a track.
 */
public enum TrackState {
    TRACKED,
    LOST;
}
