package com.bribetra.dot.face.liveness;

import com.bribetra.dot.face.liveness.eyegaze.SegmentImage;

import java.util.List;

/**
 * The type Liveness result.
 */
public class LivenessResult {

    /**
     * Result code.
     */
    public final int resultCode;
    /**
     * Liveness score, or null when no score was computed.
     */
    public final Float score;
    /**
     * The images captured when performing the liveness check, or null.
     */
    public final List<SegmentImage> images;

    /**
     * Instantiates a new Liveness result.
     *
     * @param resultCode the result Code
     */
    public LivenessResult(final int resultCode) {
        this.resultCode = resultCode;
        this.score = null;
        this.images = null;
    }

    public LivenessResult(final int resultCode,
                          final Float score,
                          final List<SegmentImage> images) {
        this.resultCode = resultCode;
        this.score = score;
        this.images = images;
    }

}
