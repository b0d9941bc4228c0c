/*
 * Base of engine-backed items: a subclass constructor passes the handle from create to super, and
 * every later call goes through entityNative, with check turning non-zero results into
 * IFaceException.
 */
package com.bribetra.iface;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.nio.charset.StandardCharsets;

/**
 * An item held by the face engine, reached through its native handle.
 */
public abstract class IFaceEntity {
    public final Pointer entityNative;

    protected IFaceEntity(Pointer entityNative) {
        this.entityNative = entityNative;
    }

    public static IFaceLib getIFaceLib() {
        return IFace.getIFaceLib();
    }

    public static void check(int result) throws IFaceException {
        IFaceException.check(result);
    }

    /**
     * Releases the engine's item.
     */
    public void close() throws IFaceException {
        check(getIFaceLib().IFACE_ReleaseEntity(entityNative));
    }

    /**
     * Creates a new item of the given type in the engine.
     */
    protected static Pointer create(int itemType) {
        // The engine writes the new handle here. check runs before it is read, and create runs
        // inside the subclass's super(...) call, so a failed creation throws and no object is
        // constructed.
        PointerByReference entity = new PointerByReference();
        check(getIFaceLib().IFACE_CreateItem(itemType, entity));
        return entity.getValue();
    }

    protected void setParam(String name, String value) throws IFaceException {
        check(getIFaceLib().IFACE_SetParam(entityNative, name, value));
    }

    protected String getParam(String name) throws IFaceException {
        IntByReference size = new IntByReference();
        // This follows the same two-call pattern as IFace.getHardwareId: query the size with a
        // null buffer, then fill a buffer of that size and decode it as UTF-8.
        check(getIFaceLib().IFACE_GetParam(entityNative, name, null, size));
        byte[] value = new byte[size.getValue()];
        check(getIFaceLib().IFACE_GetParam(entityNative, name, value, size));
        return new String(value, StandardCharsets.UTF_8);
    }
}
