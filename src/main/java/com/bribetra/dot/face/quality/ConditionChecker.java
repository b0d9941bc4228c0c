package com.bribetra.dot.face.quality;

import com.bribetra.dot.face.iface.FaceSettings;
import com.bribetra.iface.ConditionsInfo;
import com.bribetra.iface.Face;
import com.bribetra.iface.IFaceException;
import com.bribetra.dot.face.iface.FaceAdapter;

/**
 * Whether a face meets an engine condition string (glasses, mask, passive liveness).
 */
public final class ConditionChecker {

    /**
     * True when every condition the engine evaluated has its value within its range.
     */
    public boolean areMet(FaceSettings face, String conditions) throws IFaceException {
        Object m = ((FaceAdapter) face).m;
        Face engineFace = m instanceof FaceAdapter ? (Face) ((FaceAdapter) m).m : (Face) m;
        for (ConditionsInfo info : engineFace.evaluateConditions(conditions)) {
            if (!info.isEvaluated || info.value < info.rangeMin || info.value > info.rangeMax) {
                return false;
            }
        }
        return true;
    }
}
