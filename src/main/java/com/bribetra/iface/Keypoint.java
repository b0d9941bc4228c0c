package com.bribetra.iface;

import com.bribetra.commons.geom.Point2D;
import com.bribetra.iface.enums.KeypointID;

/**
 * A face landmark: its position, its confidence (null when the engine gives none) and its id.
 */
public class Keypoint {
    private final Point2D pos;
    private final Float confidence;
    private final KeypointID id;

    public Keypoint(float x, float y, Float confidence, KeypointID id) {
        this.pos = new Point2D(x, y);
        this.confidence = confidence;
        this.id = id;
    }

    public Point2D getPos() {
        return pos;
    }
}
