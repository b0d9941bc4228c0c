package com.bribetra.android.commons.camera;

/**
 * Defines which camera will be used.
 */
public enum CameraFacing {
    /**
     * Use the front camera.
     */
    FRONT,

    /**
     * Use the back camera.
     */
    BACK,
}
