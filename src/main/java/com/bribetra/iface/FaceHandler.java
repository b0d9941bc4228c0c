/*
 * Wraps a native face handler. The constructor creates the engine item, and each method passes
 * entityNative plus its inputs to one engine call, checks the return code and reads results from
 * JNA by-reference holders.
 */
package com.bribetra.iface;

import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.Parameter;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

/**
 * Face handler of the face engine: detection and template settings, template matching.
 */
public class FaceHandler extends IFaceEntity implements IFaceHandler {

    public FaceHandler() {
        super(create(ItemType.FACE_HANDLER.getNativeValue()));
    }

    /**
     * The enum constant's name is the parameter name sent to the engine.
     */
    @Override
    public void setParam(Parameter parameter, String value) throws IFaceException {
        setParam(parameter.name(), value);
    }

    /**
     * Similarity score of two templates.
     */
    public float matchTemplates(byte[] template1, byte[] template2) throws IFaceException {
        // The engine fills this holder, and it is read only after check passes, so a failing call
        // throws instead of returning the holder's default.
        FloatByReference score = new FloatByReference();
        check(getIFaceLib().IFACE_MatchTemplate(entityNative, template1, template2, score));
        return score.getValue();
    }

    public TemplateInfo getTemplateInfo(byte[] template) throws IFaceException {
        IntByReference major = new IntByReference();
        IntByReference minor = new IntByReference();
        check(getIFaceLib().IFACE_GetTemplateInfo(entityNative, template, template.length, major, minor));
        return new TemplateInfo(new TemplateInfo.Version(major.getValue(), minor.getValue()));
    }
}
