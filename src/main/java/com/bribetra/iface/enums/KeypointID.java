package com.bribetra.iface.enums;

/**
 * Face landmarks the face engine locates.
 */
public enum KeypointID {
    FACE_NOSE_TIP,
    FACE_MOUTH_LEFT_CORNER,
    FACE_MOUTH_RIGHT_CORNER;

    /** Value the face engine uses for this constant. */
    public int getNativeValue() {
        return ordinal();
    }
}
