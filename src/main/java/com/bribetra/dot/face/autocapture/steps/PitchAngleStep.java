/*
 * Turns the pitch of one face validation result into a capture step. The constructor binds a
 * PITCH_ANGLE quality attribute. Evaluate resolves the pitch against its target range to pick an
 * instruction and against the target and strict ranges for the two flags, returning a new step so
 * the configured one stays unchanged.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class PitchAngleStep extends CaptureStep {

    public final QualityAttribute qualityAttribute;

    /**
     * Any other attribute id throws IllegalArgumentException, and a null attribute throws
     * NullPointerException on getId.
     */
    public PitchAngleStep(final QualityAttribute qualityAttribute) {
        if (qualityAttribute.getId() != QualityAttributeId.PITCH_ANGLE) {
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
        final Integer messageId;
        // A null result throws NullPointerException here. For example, a TOO_HIGH status picks the
        // too-high string and gives inRange false. IN_RANGE, or any status not listed, leaves the
        // message null.
        switch (qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.pitch)) {
            case TOO_LOW:
                messageId = R.string.dot_face_auto_capture_instruction_pitch_too_low;
                break;
            case TOO_HIGH:
                messageId = R.string.dot_face_auto_capture_instruction_pitch_too_high;
                break;
            default:
                messageId = null;
        }

        final PitchAngleStep result = new PitchAngleStep(qualityAttribute);
        result.message = messageId;
        // inRange follows the target range and inStrictRange the strict range, each resolved on
        // its own.
        result.inRange = qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.pitch) == ValueRange.Status.IN_RANGE;
        result.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(faceValidationResult.pitch) == ValueRange.Status.IN_RANGE;

        return result;
    }

}
