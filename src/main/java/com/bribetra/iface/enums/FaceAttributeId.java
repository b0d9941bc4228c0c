package com.bribetra.iface.enums;

/**
 * Face attributes the face engine measures.
 */
public enum FaceAttributeId {
    FACE_CONFIDENCE,
    EYE_DISTANCE,
    EYE_STATUS_L,
    EYE_STATUS_R,
    MOUTH_STATUS,
    GLASS_STATUS,
    MASK,
    YAW_ANGLE,
    PITCH_ANGLE,
    ROLL_ANGLE,
    BRIGHTNESS,
    CONTRAST,
    SHADOW,
    SHARPNESS,
    SPECULARITY,
    UNIQUE_INTENSITY_LEVELS,
    BACKGROUND_UNIFORMITY,
    PASSIVE_LIVENESS_NEARBY;

    /** Value the face engine uses for this constant. */
    public int getNativeValue() {
        return ordinal();
    }
}
