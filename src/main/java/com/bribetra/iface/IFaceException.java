package com.bribetra.iface;

import com.bribetra.iface.enums.IFaceExceptionCode;

/**
 * Error reported by the face engine.
 */
public class IFaceException extends RuntimeException {
    private final IFaceExceptionCode code;

    public IFaceException(IFaceExceptionCode code) {
        super("IFace error: " + code);
        this.code = code;
    }

    public IFaceExceptionCode getCode() {
        return code;
    }

    /**
     * Throws for any return value of an engine call other than 0.
     */
    public static void check(int result) throws IFaceException {
        if (result != 0) {
            throw new IFaceException(IFaceExceptionCode.fromNativeValue(result));
        }
    }
}
