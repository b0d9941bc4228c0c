package com.bribetra.dot.face.dto;

import java.io.Serializable;

/**
 * Immutable pair of ints with no range check, so zero or negative sizes are kept.
 */
public class FaceSizeLimits implements Serializable {

    public final int width;
    public final int height;

    public FaceSizeLimits(int w, int h) {
        width = w;
        height = h;
    }
}
