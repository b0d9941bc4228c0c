package com.bribetra.iface.enums;

/**
 * Error codes of the face engine.
 */
public enum IFaceExceptionCode {
    PARAM_GENERIC,
    LIVENESS_DOT_POSITION_REDUNDANT_DEFINITION,
    VERIFICATION_VERSION,
    VERIFICATION_INCOMPATIBLE,
    VERIFICATION_CORRUPTED,
    LICENCE_INVALID;

    /** Value the face engine returns for this error; 0 means success. */
    public int getNativeValue() {
        return ordinal() + 1;
    }

    public static IFaceExceptionCode fromNativeValue(int value) {
        return values()[value - 1];
    }
}
