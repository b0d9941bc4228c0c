/*
 * Empty final class with no members; it serves as the type of FrameProcessTask's constructor
 * parameter.
 */
package com.bribetra.dot.face.facecapture.face;

public final class FaceTrackingConfig {
}
