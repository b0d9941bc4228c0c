package com.bribetra.iface.enums;

/**
 * Tracking modes of the track handler.
 */
public enum TrackTrackingMode {
    OBJECT_TRACKING,
    LIVENESS_DOT;
}
