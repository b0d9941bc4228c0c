/*
 * Pairs a detected face with the id of the capture step it belongs to; both fields are mutable and
 * set by the constructor.
 */
package com.bribetra.dot.face.facecapture.face;

import com.bribetra.dot.face.autocapture.steps.CaptureStepId;
import com.bribetra.dot.face.detection.DetectedFace;

public class CapturedFace {
    public CaptureStepId stepId;
    public DetectedFace face;

    public CapturedFace(CaptureStepId stepId, DetectedFace face) {
        this.stepId = stepId;
        this.face = face;
    }
}
