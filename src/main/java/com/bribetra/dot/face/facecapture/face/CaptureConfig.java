/*
 * Holds the camera and face-size settings for one capture as public mutable fields, which the
 * constructor fills in argument order without checking or deriving anything.
 */
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.android.commons.camera.ScaledPreview;
import com.bribetra.commons.geom.PointInt;

public class CaptureConfig {

    /**
     * These three are boxed Integer, unlike the int fields, so any of them may hold null.
     */
    public Integer sensorOrientation;
    public PointInt bounds;
    public Integer minFaceSize;
    public Integer maxFaceSize;
    public int frameWidth;
    public int frameHeight;
    public int rotation;
    public ScaledPreview camera;
    public int scaleType;

    public CaptureConfig(Integer sensorOrientation, PointInt bounds, Integer minFaceSize, Integer maxFaceSize,
                         int frameWidth, int frameHeight, int rotation, ScaledPreview camera, int scaleType) {
        this.sensorOrientation = sensorOrientation;
        this.bounds = bounds;
        this.minFaceSize = minFaceSize;
        this.maxFaceSize = maxFaceSize;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.rotation = rotation;
        this.camera = camera;
        this.scaleType = scaleType;
    }
}
