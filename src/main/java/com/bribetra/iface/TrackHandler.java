package com.bribetra.iface;

import com.bribetra.commons.img.RgbImage;
import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.Parameter;
import com.sun.jna.Pointer;

/**
 * Track handler of the face engine: finds and follows objects in a stream of frames.
 */
public class TrackHandler extends IFaceEntity {
    public final FaceHandler faceHandler;

    public TrackHandler(FaceHandler faceHandler) {
        super(create(ItemType.TRACK_HANDLER.getNativeValue()));
        this.faceHandler = faceHandler;
        check(getIFaceLib().IFACE_SetFaceHandler(entityNative, faceHandler.entityNative));
    }

    public void setParam(Parameter parameter, String value) throws IFaceException {
        setParam(parameter.name(), value);
    }

    @Override
    public void setParam(String name, String value) throws IFaceException {
        super.setParam(name, value);
    }

    public String getParam(Parameter parameter) throws IFaceException {
        return getParam(parameter.name());
    }

    /**
     * Updates the tracks with one BGR frame taken timestampMs after tracking started.
     */
    public void track(RgbImage image, long timestampMs, Track[] tracks) throws IFaceException {
        Pointer[] tracksNative = new Pointer[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            tracksNative[i] = tracks[i].entityNative;
        }
        check(getIFaceLib().IFACE_TrackObjects(entityNative, image.pixelData, image.width, image.height, timestampMs, tracks.length, tracksNative));
    }

    /**
     * Tells the engine where the liveness dot is shown, in percent of the screen.
     */
    public void setLivenessDotPosition(float x, float y, long timestampMs) throws IFaceException {
        check(getIFaceLib().IFACE_SetLivenessDotPosition(entityNative, x, y, timestampMs));
    }
}
