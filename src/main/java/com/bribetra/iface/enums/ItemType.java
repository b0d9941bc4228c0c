package com.bribetra.iface.enums;

/**
 * Kinds of items the face engine creates.
 */
public enum ItemType {
    FACE,
    FACE_HANDLER,
    TRACK_HANDLER,
    TRACK;

    /** Value the face engine uses for this constant. */
    public int getNativeValue() {
        return ordinal();
    }
}
