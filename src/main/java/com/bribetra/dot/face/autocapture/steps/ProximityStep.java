/*
 * Turns the eye distance of one face validation result into a capture step. The constructor binds
 * a PROXIMITY quality attribute. Evaluate resolves eyeDistance against the target and strict
 * ranges for the two flags and picks an instruction from the target status, returning a new step.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class ProximityStep extends CaptureStep {

    public final QualityAttribute qualityAttribute;

    /**
     * Any other attribute id throws IllegalArgumentException, and a null attribute throws
     * NullPointerException on getId.
     */
    public ProximityStep(final QualityAttribute qualityAttribute) {
        if (qualityAttribute.getId() != QualityAttributeId.PROXIMITY) {
            throw new IllegalArgumentException("Unexpected argument " + qualityAttribute.getId());
        }

        this.qualityAttribute = qualityAttribute;
    }

    @Override
    public int getIconId() {
        return R.drawable.face_auto_capture_instruction_background;
    }

    @Override
    public int getTextColorId() {
        return R.color.dot_face_auto_capture_instruction_text;
    }

    @Override
    public CaptureStep evaluate(final FaceValidationResult faceValidationResult) {
        // This is the fallback message. The switch below has no default, so IN_RANGE and any
        // status other than the two handled ones keep it, and this step's message is never null.
        int messageId = R.string.dot_face_auto_capture_instruction_face_centering;
        final ProximityStep result = new ProximityStep(qualityAttribute);
        // A null result throws NullPointerException here. The target range is resolved here and
        // again for the switch, and both calls see the same eyeDistance.
        result.inRange = qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.eyeDistance) == ValueRange.Status.IN_RANGE;
        result.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(faceValidationResult.eyeDistance) == ValueRange.Status.IN_RANGE;
        switch (qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.eyeDistance)) {
            case TOO_LOW:
                messageId = R.string.dot_face_auto_capture_instruction_face_too_close;
                break;
            case TOO_HIGH:
                messageId = R.string.dot_face_auto_capture_instruction_face_too_far;
                break;
        }
        result.message = messageId;
        return result;
    }

}
