/*
 * Immutable pair of integer minimum and maximum sizes; FaceTracker passes them on as the tracker's
 * minimum and maximum object size.
 */
package com.bribetra.dot.face.dto;

import java.io.Serializable;

public class FaceSizeLimits implements Serializable {

    public final int min;
    public final int max;

    public FaceSizeLimits(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
