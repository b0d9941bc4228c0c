package com.bribetra.dot.face.liveness.eyegaze;

/**
 * What the eye-gaze liveness reports about the face in front of the camera.
 */
public enum EyeGazeLivenessState {
    OK,
    NO_FACE,
    LOST_FACE,
    FACE_TOO_CLOSE,
    FACE_TOO_FAR,
    LOW_QUALITY_FACE
}
