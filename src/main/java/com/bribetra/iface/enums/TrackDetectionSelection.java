package com.bribetra.iface.enums;

/**
 * Which face of a track to read.
 */
public enum TrackDetectionSelection {
    LAST;
}
