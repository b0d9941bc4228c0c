/*
 * Process-wide gateway to the native face library: getInstance lazily creates one shared object,
 * and each method makes one or two engine calls, turning non-zero results into IFaceException.
 * initWithLicence takes the licence bytes and the models directory.
 */
package com.bribetra.iface;

import com.sun.jna.ptr.IntByReference;

import java.nio.charset.StandardCharsets;

/**
 * Entry to the face engine: start-up with a licence, global parameters, shut-down.
 */
public class IFace {
    private static IFace instance;

    private IFace() {
    }

    /**
     * This method is synchronized so that two threads arriving first at once cannot both see null
     * and create two instances.
     */
    public static synchronized IFace getInstance() {
        if (instance == null) {
            instance = new IFace();
        }
        return instance;
    }

    public static IFaceLib getIFaceLib() {
        return IFaceLib.INSTANCE;
    }

    public String getVersion() throws IFaceException {
        IntByReference major = new IntByReference();
        IntByReference minor = new IntByReference();
        IntByReference revision = new IntByReference();
        IFaceException.check(getIFaceLib().IFACE_GetVersionInfo(major, minor, revision));
        return major.getValue() + "." + minor.getValue() + "." + revision.getValue();
    }

    public void setParam(String name, String value) throws IFaceException {
        // This is the same engine call IFaceEntity.setParam makes, but with null in place of an
        // item handle.
        IFaceException.check(getIFaceLib().IFACE_SetParam(null, name, value));
    }

    public void initWithLicence(byte[] licence, String modelsPath) throws IFaceException {
        IFaceException.check(getIFaceLib().IFACE_InitWithLicence(licence, licence.length, modelsPath));
    }

    public void terminate() throws IFaceException {
        IFaceException.check(getIFaceLib().IFACE_Terminate());
    }

    public String getHardwareId() throws IFaceException {
        IntByReference size = new IntByReference();
        // The read takes two steps: the first call, with a null buffer, only fills size, and the
        // second fills a buffer of exactly that size, whose bytes are then decoded as UTF-8.
        IFaceException.check(getIFaceLib().IFACE_GetHardwareId(null, size));
        byte[] hardwareId = new byte[size.getValue()];
        IFaceException.check(getIFaceLib().IFACE_GetHardwareId(hardwareId, size));
        return new String(hardwareId, StandardCharsets.UTF_8);
    }
}
