/*
 * Turns the mouth status of one face validation result into a capture step. The constructor binds
 * a MOUTH_STATUS quality attribute. Evaluate resolves the result's mouthStatus against that
 * attribute's target and strict ranges and returns a new step carrying the message and both flags,
 * leaving this instance unchanged.
 */
package com.bribetra.dot.face.autocapture.steps;

import com.bribetra.dot.face.R;
import com.bribetra.dot.face.autocapture.quality.QualityAttribute;
import com.bribetra.dot.face.autocapture.quality.QualityAttributeId;
import com.bribetra.dot.face.autocapture.quality.ValueRange;
import com.bribetra.dot.face.facecapture.validation.FaceValidationResult;

public class MouthStatusStep extends CaptureStep {

    public final QualityAttribute qualityAttribute;

    /**
     * A mismatched id throws IllegalArgumentException naming that id. A null attribute fails
     * earlier, on getId, with NullPointerException.
     */
    public MouthStatusStep(final QualityAttribute qualityAttribute) {
        if (qualityAttribute.getId() != QualityAttributeId.MOUTH_STATUS) {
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
        // A null faceValidationResult throws NullPointerException here. Only TOO_LOW yields a
        // message; every other status, IN_RANGE included, leaves it null.
        switch (qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.mouthStatus)) {
            case TOO_LOW:
                messageId = R.string.dot_face_auto_capture_instruction_mouth_status_low;
                break;
            default:
                messageId = null;
        }

        final MouthStatusStep result = new MouthStatusStep(qualityAttribute);
        result.message = messageId;
        // The flags come from different ranges, so a status can be IN_RANGE for the target range
        // but not for the strict one. The message depends only on the target range.
        result.inRange = qualityAttribute.getTargetRange().resolveStatus(faceValidationResult.mouthStatus) == ValueRange.Status.IN_RANGE;
        result.inStrictRange = qualityAttribute.getStrictRange().resolveStatus(faceValidationResult.mouthStatus) == ValueRange.Status.IN_RANGE;

        return result;
    }

}
