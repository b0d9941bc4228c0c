package com.bribetra.dot.face.quality;

/**
 * Empty type whose only shown use is picking the public HeadPose constructor (callers pass null).
 */
public final class HeadPoseMarker {
    private HeadPoseMarker() {
    }
}
