package com.bribetra.iface.enums;

/**
 * Kinds of objects a track follows.
 */
public enum TrackType {
    FACE;
}
