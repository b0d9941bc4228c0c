package com.bribetra.dot.face.modules;

/**
 * Ids of the face kit's modules.
 */
public enum DotFaceModuleId {
    DETECTION_FAST,
    DETECTION_BALANCED,
    EYE_GAZE_LIVENESS
}
