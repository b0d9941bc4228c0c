package com.bribetra.iface;

import com.bribetra.iface.enums.Parameter;

/**
 * Handler whose parameters tune the face engine.
 */
public interface IFaceHandler {
    void setParam(Parameter parameter, String value) throws IFaceException;
}
