/*
 * Native track item tied to the TrackHandler given at construction. Each getter runs one engine
 * call and reads a by-reference holder. The enum getters map the returned integer by ordinal
 * through values(), so an integer outside the enum throws ArrayIndexOutOfBoundsException. getFace
 * uses the handler's faceHandler to create the Face the engine fills.
 */
package com.bribetra.iface;

import com.bribetra.iface.enums.ItemType;
import com.bribetra.iface.enums.LivenessState;
import com.bribetra.iface.enums.TrackDetectionSelection;
import com.bribetra.iface.enums.TrackState;
import com.bribetra.iface.enums.TrackType;
import com.sun.jna.ptr.FloatByReference;
import com.sun.jna.ptr.IntByReference;

/**
 * One object the track handler follows.
 */
public class Track extends IFaceEntity {
    private final TrackHandler trackHandler;

    public Track(TrackHandler trackHandler) {
        super(create(ItemType.TRACK.getNativeValue()));
        this.trackHandler = trackHandler;
    }

    public TrackState getState() throws IFaceException {
        IntByReference state = new IntByReference();
        check(getIFaceLib().IFACE_GetTrackState(entityNative, state));
        return TrackState.values()[state.getValue()];
    }

    public TrackType getType() throws IFaceException {
        IntByReference type = new IntByReference();
        check(getIFaceLib().IFACE_GetTrackType(entityNative, type));
        return TrackType.values()[type.getValue()];
    }

    /**
     * The face found in the selected frame, or null when the track holds none.
     */
    public Face getFace(TrackDetectionSelection selection) throws IFaceException {
        // A fresh engine face is created before the call and closed on both failure paths, so the
        // caller ends up owning it only when it is returned non-null.
        Face face = new Face(trackHandler.faceHandler);
        IntByReference found = new IntByReference();
        try {
            // selection.ordinal() is the native value sent, so the order of the
            // TrackDetectionSelection constants must match the engine's.
            check(getIFaceLib().IFACE_GetFaceFromTrack(entityNative, selection.ordinal(), face.entityNative, found));
        } catch (IFaceException e) {
            face.close();
            throw e;
        }
        // found is 0 when the selected frame has no face, and the unused face is released before
        // returning null.
        if (found.getValue() == 0) {
            face.close();
            return null;
        }
        return face;
    }

    /**
     * Forgets the followed object, so the track can take a new one.
     */
    public void clean() throws IFaceException {
        check(getIFaceLib().IFACE_CleanTrack(entityNative));
    }

    public LivenessState getLivenessState() throws IFaceException {
        IntByReference state = new IntByReference();
        check(getIFaceLib().IFACE_GetLivenessState(entityNative, state));
        return LivenessState.values()[state.getValue()];
    }

    public int getLivenessFramesCount() throws IFaceException {
        IntByReference count = new IntByReference();
        check(getIFaceLib().IFACE_GetLivenessFramesCount(entityNative, count));
        return count.getValue();
    }

    public float getLivenessScore() throws IFaceException {
        FloatByReference score = new FloatByReference();
        check(getIFaceLib().IFACE_GetLivenessScore(entityNative, score));
        return score.getValue();
    }
}
