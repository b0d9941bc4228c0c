/*
 * Wraps the bare presence of a face result as a capture step. Evaluate returns a new
 * FaceDetectedStep whose inRange and inStrictRange are both true for any non-null result and both
 * false for null. The message getter always returns the centering string.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class FaceDetectedStep extends CaptureStep {

    public FaceDetectedStep() {
    }

    @Override
    public int getIconId() {
        return R.drawable.face_auto_capture_instruction_background;
    }

    @Override
    public Integer getMessageId() {
        return R.string.dot_face_auto_capture_instruction_face_centering;
    }

    @Override
    public int getTextColorId() {
        return R.color.dot_face_auto_capture_instruction_text;
    }

    @Override
    public CaptureStep evaluate(final FaceValidationResult faceValidationResult) {
        // Null input is accepted here. The other steps read a field of the result and so need a
        // non-null one.
        final FaceDetectedStep result = new FaceDetectedStep();
        result.inRange = faceValidationResult != null;
        result.inStrictRange = faceValidationResult != null;
        return result;
    }
}
